/*
 * Asks the user to confirm a phone number before opening the dialer. confirmAndDial shows a
 * MallSingleMessageDialog with the number and cancel and dial buttons, then attaches a listener.
 * Confirming starts an ACTION_DIAL intent with a tel: URI, which opens the dialer with the number
 * filled in rather than placing the call. Cancelling dismisses the dialog.
 */
package com.torrelio.lcloud.broker.mall.call;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torrelio.lcloud.broker.R;
import com.torrelio.lcloud.broker.mall.view.MallSingleMessageDialog;

/** 用于管理拨打电话 */
public class MallServiceLauncher {
    static public void confirmAndDial(final Context context, final String phone) {
        final MallSingleMessageDialog dialog = new MallSingleMessageDialog(context,
                R.style.mall_dialog_single)
                .setMessage("请确认后拨打...\n" + phone)
                .setButtonTexts("取消", "拨打");
        dialog.show();
        dialog.setOnButtonClickListener(new MallSingleMessageDialog.OnDialogActionListener() {
            /** 点击确定 */
            @Override
            public void onConfirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number is appended as given after the tel: scheme and is not checked here.
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                // The context should be an Activity, because Android requires
                // FLAG_ACTIVITY_NEW_TASK when an activity is started from another kind of context,
                // and this intent carries no flags.
                context.startActivity(intent);
            }

            /** 点击取消 */
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
    }
}
