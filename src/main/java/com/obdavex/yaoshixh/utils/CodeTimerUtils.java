/*
 * Counts down on a button, disabling it and showing the remaining seconds on each tick, then
 * re-enabling it with the prompt text.
 */
package com.obdavex.yaoshixh.utils;

import android.os.CountDownTimer;
import android.widget.Button;

public class CodeTimerUtils extends CountDownTimer
{

    private Button button;

    /**
     * Must be called before start(), since both callbacks use button.
     */
    public void setButton(Button button)
    {
        this.button = button;
    }

    public CodeTimerUtils(long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        button.setClickable(false);
        // Integer division truncates, so 59999 ms shows "59S".
        button.setText(millisUntilFinished / 1000 + "S");
    }


    @Override
    public void onFinish()
    {
        button.setClickable(true);
        button.setText("获取验证码");
    }
}
