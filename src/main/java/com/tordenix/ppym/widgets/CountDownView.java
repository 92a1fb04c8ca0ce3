/*
 * A horizontal row of text boxes that counts a number of seconds down to zero: an optional day
 * box, an optional hour box, then minute and second boxes, with a label after each box but the
 * last. The caller sets the seconds with setTimeStamp and then calls startCountDown. A worker task
 * on the executor takes one second off per tick, formats the rest with secToTimes, and posts the
 * strings to MyHandler. MyHandler writes them into the boxes on its looper's thread and calls
 * onFinished once isContinue reads false. timeStamp and isContinue are volatile because the
 * caller's thread and the worker both read and write them. destroy stops the executor and drops
 * the handler.
 */
package com.tordenix.ppym.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordenix.ppym.utils.UIUtil;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CountDownView extends LinearLayout {
    /**
     * 刷新倒计时的code
     */
    private static final int UPDATE_UI_CODE = 101;

    /**
     * tvDay and tvHour stay null when their boxes are turned off; secToTimes checks tvDay, and
     * updateTvText skips null boxes.
     */
    private TextView tvDay;
    private TextView tvHour;
    private TextView tvMinute;
    private TextView tvSecond;

    /**
     * Kept so that createTimeTV and createLabel can build child TextViews; init sets it before it
     * calls them.
     */
    private Context context;
    /**
     * 是否继续倒计时
     */
    private volatile boolean isContinue = false;
    /**
     * 倒计时节点回调
     */
    private OnCountDownListener onCountDownListener;
    /**
     * 剩余时间秒数
     */
    private volatile long timeStamp;

    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    /**
     * A Handler made with no Looper argument uses the looper of the thread that constructs the
     * view, so UI updates run there.
     */
    private Handler myHandler = new MyHandler(this);

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        //初始化时间布局
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        // Sizes come back in pixels, with an 11sp default. The -1 defaults for padding and height
        // mean "not set", so createTimeTV leaves those properties alone.
        int timeTextSize = typedArray.getDimensionPixelSize(R.styleable.CountDownView_timeTextSize, UIUtil.sp2px(11));
        int timeTextColor = typedArray.getColor(R.styleable.CountDownView_timeTextColor, 0xFF333333);
        int timePaddingHorizontal = typedArray.getDimensionPixelSize(R.styleable.CountDownView_timePaddingHorizontal, -1);
        int timeTextHeight = typedArray.getDimensionPixelSize(R.styleable.CountDownView_timeTextHeight, -1);
        Drawable timeBackground = typedArray.getDrawable(R.styleable.CountDownView_timeBackground);
        boolean timeBold = typedArray.getBoolean(R.styleable.CountDownView_timeBold, false);
        boolean showDay = typedArray.getBoolean(R.styleable.CountDownView_showDay, false);
        boolean showHour = typedArray.getBoolean(R.styleable.CountDownView_showHour, true);
        // dayLabel is null when the attribute is missing, and the label then shows empty text.
        String dayLabel = typedArray.getString(R.styleable.CountDownView_dayLabel);
        int colonTextColor = typedArray.getColor(R.styleable.CountDownView_colonTextColor, 0xFF333333);
        int colonTextSize = typedArray.getDimensionPixelSize(R.styleable.CountDownView_colonTextSize, UIUtil.sp2px(11));
        int colonMarginHorizontal = typedArray.getDimensionPixelSize(R.styleable.CountDownView_colonMarginHorizontal, 0);
        // All attributes are read into locals before recycle, because the TypedArray can't be used
        // afterwards.
        typedArray.recycle();
        // Children are added left to right. With both flags on, the row reads "00 <dayLabel>
        // 00:00:00"; with the defaults (no day, hour shown) it reads "00:00:00".
        if (showDay) {
            tvDay = createTimeTV(timeTextHeight, timeBackground, timeTextSize, timeTextColor, timePaddingHorizontal, timeBold);
            addView(tvDay);
            addView(createLabel(colonTextSize, colonTextColor, colonMarginHorizontal, dayLabel));
        }
        if (showHour) {
            tvHour = createTimeTV(timeTextHeight, timeBackground, timeTextSize, timeTextColor, timePaddingHorizontal, timeBold);
            addView(tvHour);
            addView(createLabel(colonTextSize, colonTextColor, colonMarginHorizontal, ":"));
        }
        tvMinute = createTimeTV(timeTextHeight, timeBackground, timeTextSize, timeTextColor, timePaddingHorizontal, timeBold);
        addView(tvMinute);
        addView(createLabel(colonTextSize, colonTextColor, colonMarginHorizontal, ":"));
        tvSecond = createTimeTV(timeTextHeight, timeBackground, timeTextSize, timeTextColor, timePaddingHorizontal, timeBold);
        addView(tvSecond);
    }

    /**
     * A negative height or padding leaves the TextView's default. Each box starts out showing "00"
     * until the first tick arrives.
     */
    private TextView createTimeTV(int timeTextHeight, Drawable background, int textSize, int textColor, int paddingHorizontal, boolean isBold) {
        TextView textView = new TextView(context);
        if (timeTextHeight >= 0) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.height = timeTextHeight;
            textView.setLayoutParams(lp);
        }
        if (paddingHorizontal >= 0) {
            textView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
        }
        if (background != null) {
            textView.setBackground(background);
        }
        // The size is already in pixels from getDimensionPixelSize, so it is set with
        // COMPLEX_UNIT_PX; using sp here would scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        textView.setText("00");
        textView.getPaint().setFakeBoldText(isBold);
        return textView;
    }

    private TextView createLabel(int textSize, int textColor, int marginHorizontal, String label) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        textView.setIncludeFontPadding(false);
        textView.setGravity(Gravity.CENTER);
        textView.setText(label);
        // Layout params are set only when there is a margin; otherwise addView gives the label its
        // default wrap-content params.
        if (marginHorizontal > 0) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(marginHorizontal, 0, marginHorizontal, 0);
            textView.setLayoutParams(lp);
        }
        return textView;
    }

    /**
     * 设置剩余时间秒数
     */
    public void setTimeStamp(long timeStamp) {
        // This only stores the value. Since the field is volatile, a running worker picks up the
        // new value at its next tick.
        this.timeStamp = timeStamp;
    }


    public void startCountDown() {
        // A value of 1 or less starts no worker, so no update is posted and onFinished is not
        // called.
        if (timeStamp <= 1) {
            isContinue = false;
        } else {
            isContinue = true;
            countDown();
        }
    }

    public void pauseCountDown() {
        // The worker sees this only after its current one-second sleep. timeStamp is kept, so a
        // later startCountDown continues from the remaining seconds.
        isContinue = false;
    }

    public void stopCountDown() {
        // isContinue is left as it is. The worker's next tick then computes 0 > 1, which is false,
        // leaves timeStamp at -1, posts all-zero times and leaves its loop.
        timeStamp = 0;
    }

    public void destroy() {
        if (mExecutorService != null) {
            // shutdownNow interrupts a sleeping worker, so it ends in the InterruptedException
            // catch.
            mExecutorService.shutdownNow();
        }

        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            // Once the field is null the worker stops posting updates, because it reads the
            // handler into a local and skips null.
            myHandler = null;
        }
    }

    /**
     * 倒计时执行算法
     */
    private void countDown() {
        // Each pass decrements first, then keeps going only if the value before the decrement was
        // above 1, posts the new value, and sleeps. Starting from 3, the updates show 2, then 1,
        // then 0, and the loop exits one sleep after the 0 is posted. When the loop ends normally,
        // isContinue is set back to true.
        Runnable countDownTask = new Runnable() {
            @Override
            public void run() {
                try {
                    while (isContinue) {
                        isContinue = timeStamp-- > 1;
                        String[] times = secToTimes(timeStamp);
                        Message message = new Message();
                        message.obj = times;
                        message.what = UPDATE_UI_CODE;
                        // The handler is copied into a local because destroy can null the field
                        // from another thread between the check and the send.
                        Handler handler = myHandler;
                        if (handler != null) {
                            handler.sendMessage(message);
                        }
                        Thread.sleep(1000);
                    }
                    //最后调用下确认是否还有需要回调的操作
                    isContinue = true;
                } catch (InterruptedException | IllegalArgumentException e) {
                    // An interrupt from shutdownNow, or an IllegalArgumentException, ends the task
                    // after printing the stack trace; nothing is rethrown.
                    e.printStackTrace();
                }
            }
        };
        // The Thread is used only as a Runnable: the executor calls its run method on a pool
        // thread and never starts the Thread itself.
        Thread worker = new Thread(countDownTask);
        // After destroy has shut the executor down, a new cached pool replaces it, so the count
        // can start again.
        if (mExecutorService == null || mExecutorService.isShutdown()) {
            mExecutorService = Executors.newCachedThreadPool();
        }
        mExecutorService.execute(worker);
    }

    static class MyHandler extends Handler {

        /**
         * The view is held weakly, so messages still queued don't keep it reachable.
         */
        private final WeakReference<CountDownView> mCountDownView;

        MyHandler(CountDownView countDownView) {
            mCountDownView = new WeakReference<>(countDownView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CountDownView countDownView = mCountDownView.get();
            switch (msg.what) {
                case UPDATE_UI_CODE:
                    if (msg.obj != null) {
                        //更新UI时间倒计时
                        String[] times = (String[]) msg.obj;
                        // The array positions 0 to 3 map to the day, hour, minute and second
                        // boxes; boxes that are turned off are null and are skipped.
                        for (int i = 0; i < times.length; i++) {
                            switch (i) {
                                case 0:
                                    countDownView.updateTvText(times[0], countDownView.tvDay);
                                    break;
                                case 1:
                                    countDownView.updateTvText(times[1], countDownView.tvHour);
                                    break;
                                case 2:
                                    countDownView.updateTvText(times[2], countDownView.tvMinute);
                                    break;
                                case 3:
                                    countDownView.updateTvText(times[3], countDownView.tvSecond);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    // This reads isContinue at the time the message is handled, not at the time it
                    // was sent, and it runs after the texts are written for every update message.
                    if (!countDownView.isContinue && countDownView.onCountDownListener != null) {
                        //结束倒计时，需要做的UI变化
                        countDownView.onCountDownListener.onFinished();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 更新时间倒计时到UI
     */
    private void updateTvText(String text, TextView textView) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Returns {day, hour, minute, second}. Example with the day box shown: 90061 gives
     * {"1","01","01","01"}. Zero or less gives {"0","00","00","00"}. The day value is not padded.
     */
    private String[] secToTimes(long timeSeconds) {
        String[] times = new String[4];
        if (timeSeconds <= 0) {
            times[0] = "0";
            times[1] = "00";
            times[2] = "00";
            times[3] = "00";
            return times;
        }
        int hour;
        int minute;
        int second;
        int day = 0;
        // Under one hour, minutes and seconds come straight from division. For example, 125 gives
        // {"0","00","02","05"}.
        if (timeSeconds / 60 < 60) {
            hour = 0;
            minute = (int) (timeSeconds / 60);
            second = (int) (timeSeconds % 60);
        } else {
            // Hours are whole hours; minutes and seconds are what is left after them. For example,
            // 3725 gives hour 1, minute 62 - 60 = 2 and second 3725 - 3600 - 120 = 5. With no day
            // box, 90061 gives hour 25, shown in the hour box as "25".
            hour = (int) (timeSeconds / 60 / 60);
            minute = (int) (timeSeconds / 60 - hour * 60);
            second = (int) (timeSeconds - hour * 60 * 60 - minute * 60);
            // When the day box is shown, whole days are taken out of hours, so hours stay within
            // 0 to 23.
            if (hour >= 24 && tvDay != null) {
                day = hour / 24;
                hour = hour % 24;
            }
        }
        times[0] = "" + day;
        times[1] = unitFormat(hour);
        times[2] = unitFormat(minute);
        times[3] = unitFormat(second);
        return times;
    }

    /**
     * 时间显示格式化（00:00:00）
     *
     * @param i 需要被格式化的数
     */
    private String unitFormat(int i) {
        // Only 0 to 9 gets a leading zero; for example 7 becomes "07" and 25 stays "25".
        if (i >= 0 && i < 10) {
            return "0" + i;
        } else {
            return "" + i;
        }
    }

    /**
     * 设置监听倒计时结束节点
     */
    public void setOnCountDownListener(OnCountDownListener onCountDownListener) {
        // onFinished runs on the handler's thread, from MyHandler.handleMessage.
        this.onCountDownListener = onCountDownListener;
    }

    /**
     * 倒计时监听
     */
    public interface OnCountDownListener {
        /**
         * 倒计时结束
         */
        void onFinished();
    }
}
