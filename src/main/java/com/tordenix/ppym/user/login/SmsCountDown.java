package com.tordenix.ppym.user.login;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.tordenix.ppym.user.R;

/**
 * 60 s resend countdown on an SMS send button: the button is disabled and counts down, then offers
 * "重新发送". Cancel it when the screen goes away.
 */
public class SmsCountDown extends CountDownTimer {

    private final TextView sendView;

    public SmsCountDown(TextView sendView) {
        super(60 * 1000, 1000);
        this.sendView = sendView;
    }

    public void begin() {
        sendView.setEnabled(false);
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        sendView.setText(String.valueOf(millisUntilFinished / 1000).concat("S后可重新发送"));
    }

    @Override
    public void onFinish() {
        sendView.setEnabled(true);
        sendView.setText(R.string.resend);
    }
}
