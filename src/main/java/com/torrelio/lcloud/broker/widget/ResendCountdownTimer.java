/*
 * Countdown that disables a TextView, shows the remaining seconds on every tick, and makes it
 * clickable again with the resend text when time runs out.
 */
package com.torrelio.lcloud.broker.widget;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 重新获取按钮的CountDownTimer
 */
public class ResendCountdownTimer extends CountDownTimer {

  private TextView textView;

  public ResendCountdownTimer(TextView textView, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.textView = textView;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    textView.setClickable(false);
    // Seconds use integer division, so 59500 ms shows 59; the span then colours the first two
    // characters black, which are both digits only while the count has two.
    textView.setText(millisUntilFinished / 1000 + "秒后重试");
    SpannableString span = new SpannableString(textView.getText().toString());
    span.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    textView.setText(span);
  }

  @Override
  public void onFinish() {
    textView.setText("重新获取");
    textView.setClickable(true);
    textView.setTextColor(Color.BLACK);
  }
}
