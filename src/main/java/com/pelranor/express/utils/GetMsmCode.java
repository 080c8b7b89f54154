/*
 * Runs one shared 60-second countdown on a "get code" TextView and disables the view while it
 * runs. The timer and view are static, so only one countdown exists at a time. Starting a new one
 * first stops the old one and restores its view.
 */
package com.pelranor.express.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取短信验证码按钮的 60 秒倒计时
 */
public class GetMsmCode {

    private static CountDownTimer timer;
    private static TextView timerView;

    public static void countDownTimer(final TextView view) {
        stopcountDown();
        timerView = view;
        view.setEnabled(false);
        // The timer runs 60000 ms in total and ticks every 1000 ms; each tick shows the whole
        // seconds left.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText((millisUntilFinished / 1000) + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                reset(view);
            }
        }.start();
    }

    /**
     * Does nothing when no countdown is running; otherwise it cancels the countdown and restores
     * the last view.
     */
    public static void stopcountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            reset(timerView);
        }
    }

    private static void reset(TextView view) {
        view.setEnabled(true);
        view.setText("获取验证码");
    }
}
