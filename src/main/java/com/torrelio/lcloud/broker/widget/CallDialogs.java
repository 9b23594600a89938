/*
 * Builds a confirmation dialog for phoning a contact, titled by the contact type constant, and
 * shows it only after the runtime CALL_PHONE permission is granted. Confirming dials the number
 * through PhoneUtils.call; cancelling, or a denied permission, makes no call.
 */
package com.torrelio.lcloud.broker.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.LogUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * 给各种人打电话的Dialog工具类
 */
public class CallDialogs {

  /**
   * 司机
   */
  public static final int TYPE_DRIVER = 1;

  /**
   * 装货人
   */
  public static final int TYPE_LOADER = 2;

  /**
   * 收货人
   */
  public static final int TYPE_RECEIVER = 3;

  /**
   * 货主
   */
  public static final int TYPE_CONSIGNOR = 4;

  /**
   * 客服
   */
  public static final int TYPE_SERVICE = 5;

  /**
   * type must not be null, since the switch unboxes it; a value outside the five constants leaves
   * the dialog without a title. The phone string is both the message shown and the number dialled.
   */
  public static Builder buildCallDialog(Context context, Integer type, final String phone) {

    Builder builder = new AlertDialog.Builder(context);

    switch (type) {

      case TYPE_DRIVER:

        builder.setTitle("是否给该司机拨打电话?");
        break;

      case TYPE_LOADER:

        builder.setTitle("是否给该装货人拨打电话?");
        break;

      case TYPE_RECEIVER:

        builder.setTitle("是否给该收货人拨打电话?");
        break;

      case TYPE_CONSIGNOR:

        builder.setTitle("是否给该货主拨打电话?");
        break;

      case TYPE_SERVICE:

        builder.setTitle("确认拨打客服电话？");

    }

    builder.setMessage(phone);
    builder.setCancelable(true);

    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
      @Override
      @SuppressLint("MissingPermission")
      public void onClick(DialogInterface dialog, int which) {
        PhoneUtils.call(phone);
        dialog.dismiss();
      }
    });

    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });

    // The permission callback shows this dialog, not the returned builder.
    AlertDialog dialog = builder.create();

    // The method returns without waiting for the result: the dialog appears only from onGranted,
    // while onDenied just logs the refused permissions.
    AndPermission.with(context).runtime()
        .permission(Manifest.permission.CALL_PHONE)
        .onGranted(new Action<List<String>>() {
          @Override
          public void onAction(List<String> strings) {
            LogUtils.e(strings);

            dialog.show();
          }
        })
        .onDenied(new Action<List<String>>() {
          @Override
          public void onAction(List<String> strings) {

            LogUtils.e(strings);
          }
        })
        .start();

    return builder;
  }
}
