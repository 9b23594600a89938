package com.torrelio.lcloud.broker.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.af;
import android.support.v7.app.d_2;
import android.view.LayoutInflater;
import android.view.View;

import com.torrelio.lcloud.broker.R;

public class LoadingDialog extends d_2 {

  public LoadingDialog(@af Context context) {
    super(context);

    View view = LayoutInflater.from(context).inflate(R.layout.view_loading_dialog, null);
    b(view);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      create();
    }

    setCanceledOnTouchOutside(false);
  }
}
