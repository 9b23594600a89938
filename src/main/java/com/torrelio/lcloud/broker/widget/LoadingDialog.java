/*
 * Alert dialog that shows the view_loading_dialog layout and stays open when the user taps outside
 * it.
 */
package com.torrelio.lcloud.broker.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.torrelio.lcloud.broker.R;

public class LoadingDialog extends AlertDialog {

  public LoadingDialog(@NonNull Context context) {
    super(context);

    View view = LayoutInflater.from(context).inflate(R.layout.view_loading_dialog, null);
    setView(view);

    // On Lollipop and later create() is called up front so the dialog is built before its first
    // show.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      create();
    }

    setCanceledOnTouchOutside(false);
  }
}
