/*
 * Runs a draw: four digit tickers spin while a request fetches the won subsidy, then each ticker
 * lands on one digit of the amount and the win dialog opens. Two flags gate the finish, and
 * whichever arrives second calls finishLottery: the server result or a spin of at least three
 * seconds. Every delayed runnable is recorded in callbacks, so a reset, the finish and destruction
 * can cancel all of them together. A vertical banner of earlier winners loads independently when
 * the view is set up.
 */
package com.tordenix.ppym.commodity.detail.widgets;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatDialog;

import chao.android.tools.servicepool.Spa;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tordenix.ppym.btl.base.DefaultRequestCallback;
import com.tordenix.ppym.btl.base.dialog.ActivityDialogHelper;
import com.tordenix.ppym.btl.base.dialog.BaseDialog;
import com.tordenix.ppym.btl.base.network.RequestHelper;
import com.tordenix.ppym.btl.base.network.entry.ListResponse;
import com.tordenix.ppym.btl.base.network.entry.Response;
import com.tordenix.ppym.commodity.bean.SubsidyInfo;
import com.tordenix.ppym.commodity.databinding.DialogLotteryBinding;
import com.tordenix.ppym.commodity.detail.adapter.LotteryWinnerBannerAdapter;
import com.tordenix.ppym.commodity.request.CommodityApi;
import com.tordenix.ppym.network.RequestObservableCall;
import com.tordenix.ppym.services.serviceapi.OssService;
import com.tordenix.ppym.utils.BundleBuilder;
import com.tordenix.ppym.utils.ParseUtil;
import com.robinhood.ticker.TickerView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class LotteryBybtDialog extends BaseDialog<DialogLotteryBinding> {
    private static final String BG_SUFFIX = "bg_lottery_bybt.png";
    /**
     * The tickers scroll through these characters, and each spin step indexes into them modulo
     * their length.
     */
    private static final String nList = "0123456789";
    private final Handler handler = new Handler();
    /**
     * Handler.removeCallbacks needs the same instances that were posted, so every posted runnable
     * is kept here until it is cancelled.
     */
    private final ArrayList<Runnable> callbacks = new ArrayList<>();
    private final List<TickerView> tickerViews = new ArrayList<>();
    private String subsidy;
    private boolean timeReady = false;
    private boolean dataReady = false;

    @Override
    protected void initFragment() {
        super.initFragment();
        setShowPriority(100);
    }

    @Override
    protected Class<DialogLotteryBinding> viewBindingClass() {
        return DialogLotteryBinding.class;
    }

    @Override
    public void setupDialogView(AppCompatDialog dialog, DialogLotteryBinding vb) {
        Glide.with(this)
                .load(Spa.getService(OssService.class).getOssUrl(BG_SUFFIX))
                .into(
                        new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(
                                    Drawable resource,
                                    Transition<? super Drawable> transition) {
                                vb.getRoot().setBackground(resource);
                            }
                        });
        // Clearing first stops a repeated setup from adding the views twice.
        tickerViews.clear();
        // The tickers go in from ticker4 down to ticker1, so list index 0 matches the last
        // character of the amount in finishLottery.
        tickerViews.add(vb.ticker4);
        tickerViews.add(vb.ticker3);
        tickerViews.add(vb.ticker2);
        tickerViews.add(vb.ticker1);
        for (TickerView tv : tickerViews) {
            tv.setCharacterLists(nList);
            tv.setAnimationInterpolator(new LinearInterpolator());
            tv.setPreferredScrollingDirection(TickerView.ScrollingDirection.DOWN);
        }
        // One click sends the request and starts four spins, and the button stays unclickable
        // until resetLottery runs.
        vb.lotteryBtn.setOnClickListener(
                v -> {
                    getLotteryInfo();
                    vb.lotteryBtn.setClickable(false);
                    // The spins start staggered at 50, 250, 450 and 650 ms.
                    long initDelay = 50;
                    for (TickerView tv : tickerViews) {
                        tv.setAnimationDuration(150);
                        startLottery(tv, initDelay);
                        initDelay += 200;
                    }
                });
        requestLotteryRecords();
    }

    private void requestLotteryRecords() {
        RequestHelper.obtain(CommodityApi.class)
                .getSubsidyRecords()
                .options()
                .callback(
                        this,
                        new DefaultRequestCallback<ListResponse<SubsidyInfo>>() {
                            @Override
                            public void onSuccess(ListResponse<SubsidyInfo> response) {
                                // The banner is attached to the dialog's lifecycle, then loops
                                // vertically through the returned winner records.
                                viewBinding
                                        .banner
                                        .addBannerLifecycleObserver(LotteryBybtDialog.this)
                                        // vertical scrolling
                                        .setOrientation(Banner.VERTICAL)
                                        .isAutoLoop(true)
                                        .setAdapter(new LotteryWinnerBannerAdapter(response.getEntry()))
                                        .start();
                            }
                        });
    }

    private void getLotteryInfo() {
        // The dialog cannot be cancelled while a draw is pending, and resetLottery restores this.
        setCancelable(false);
        RequestHelper.obtain(CommodityApi.class)
                .subsidyLottery()
                .options()
                .callback(
                        this,
                        new RequestObservableCall.Callback<Response<SubsidyInfo>>() {
                            @Override
                            public void onSuccess(Response<SubsidyInfo> response) {
                                SubsidyInfo entry = response.getEntry();
                                // A missing entry is handled like a failure: the draw resets and
                                // an error tip is shown.
                                if (entry == null) {
                                    resetLottery("出现异常，请重试");
                                    return;
                                }
                                subsidy = entry.getTotalSubsidy();
                                dataReady = true;
                                // If the spin already reached its minimum time, the draw finishes
                                // now; otherwise the next spin tick sees dataReady and finishes
                                // it.
                                if (timeReady) {
                                    finishLottery();
                                }
                            }

                            @Override
                            public void onFailed(Response<SubsidyInfo> response) {
                                resetLottery(response.getErrorInfo().getMessage());
                            }

                            @Override
                            public void onError(Throwable throwable, String msg) {
                                resetLottery(msg);
                            }
                        });
    }

    /**
     * Each ticker gets its own self-reposting runnable, recorded before it is posted so it can be
     * cancelled later.
     */
    private void startLottery(TickerView tv, long initDelay) {
        MRunnable r = new MRunnable(tv);
        callbacks.add(r);
        handler.postDelayed(r, initDelay);
    }

    /**
     * Both flags are cleared, the spins are cancelled and the button is re-enabled, so the next
     * click starts a draw from scratch.
     */
    private void resetLottery(String msg) {
        tipsViewService.showError(msg);
        removeAllCallbacks();
        viewBinding.lotteryBtn.setClickable(true);
        timeReady = false;
        dataReady = false;
        setCancelable(true);
    }

    private void finishLottery() {
        // The spins are cancelled first, or their ticks would overwrite the final digits.
        removeAllCallbacks();
        // The amount needs at least one character per ticker, here four.
        if (TextUtils.isEmpty(subsidy) || subsidy.length() < tickerViews.size()) {
            resetLottery("出现异常，请重试");
            return;
        }
        long delay = 500;
        int index = 0;
        for (TickerView tv : tickerViews) {
            // Takes the digit counted from the end, so for "1250" ticker4 gets 0, ticker3 5,
            // ticker2 2 and ticker1 1.
            String lastPoint =
                    String.valueOf(new StringBuffer(subsidy).reverse().toString().toCharArray()[index]);
            // start four digits before the target so the ticker scrolls down into it
            int preFix = ParseUtil.IntValueOf(lastPoint) - 4;
            // A digit below 4 wraps around, so target 0 starts at 6 and scrolls down 6, 7, 8, 9,
            // 0.
            if (preFix < 0) {
                preFix += 10;
            }
            // Passing false sets the start digit without animating, so only the final setText
            // scrolls.
            tv.setText(String.valueOf(preFix), false);
            // The tickers settle one after another, taking 500, 1500, 2500 and 3500 ms.
            tv.setAnimationDuration(delay);
            tv.setText(lastPoint);
            delay += 1000;
            index++;
        }
        // The win dialog opens at once with the amount plus "元", while the tickers are still
        // settling.
        ActivityDialogHelper.show(
                getActivity(),
                LotteryWinDialog.class,
                new BundleBuilder().putString("content", subsidy + "元").build());
        // With four tickers the delay has reached 4500 ms, so this dialog dismisses itself at 4700
        // ms. The dismiss is tracked like the spins so onDestroy can cancel it.
        Runnable r = this::dismiss;
        callbacks.add(r);
        handler.postDelayed(r, delay + 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending spins and the delayed dismiss so none of them run after the dialog is
        // destroyed.
        removeAllCallbacks();
    }

    private void removeAllCallbacks() {
        for (Runnable r : callbacks) {
            handler.removeCallbacks(r);
        }
        callbacks.clear();
    }

    /**
     * Advances one ticker by one digit every 150 ms, starting at "8" because index begins at 8,
     * and reposts itself until it is cancelled.
     */
    private class MRunnable implements Runnable {

        private final TickerView ticker;
        private int index = 8;

        private MRunnable(TickerView ticker) {
            this.ticker = ticker;
        }

        @Override
        public void run() {
            try {
                int from = index % nList.length();
                int to = from + 1;
                String str = nList.substring(from, to);
                ticker.setText(str);
                index++;
                // The repost comes before the finish check, so finishLottery's removeAllCallbacks
                // also cancels this pending tick.
                handler.postDelayed(this, 150);
                // This holds from the 20th tick on, since (28 - 8) * 150 = 3000. After that, any
                // ticker's tick finishes the draw as soon as the data is ready.
                if ((index - 8) * 150L >= 3000) {
                    timeReady = true;
                    if (dataReady) {
                        finishLottery();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
