/*
 * A dialog whose content and window setup come from a Builder. The Builder gathers settings into
 * AlertParams, and create makes the dialog with the theme and lets the params apply themselves
 * through the dialog's controller. It then sets cancel behaviour and listeners. The dialog's own
 * view methods go to the controller, which works on the holder that apply installed.
 */
package com.torrelio.lcloud.broker.mall.view.pwdedittext.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;

import com.torrelio.lcloud.broker.R;

public class PasswordDialog extends Dialog {
    private DialogController controller;

    public PasswordDialog(Context context, int theme) {
        super(context, theme);
        // The controller starts with only the window; the view methods below rely on the holder
        // that Builder.create installs through apply.
        controller = new DialogController(getWindow(), this);
    }

    public <T extends View> T findView(int viewId) {
        return controller.findView(viewId);
    }

    public void setBackgroundRes(int viewId, int resid) {
        this.controller.setBackgroundRes(viewId, resid);
    }

    public void setBackgroundDrawable(int viewId, Drawable drawable) {
        this.controller.setBackgroundDrawable(viewId, drawable);
    }

    public void setText(int viewId, CharSequence sequence) {
        this.controller.setText(viewId, sequence);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        this.controller.setOnClickListener(viewId, listener);
    }

    /**
     * Chained setters write into one AlertParams; create builds and configures a new dialog from
     * it.
     */
    public static class Builder {

        private final DialogController.AlertParams params;
        /**
         * The one-argument constructor uses R.style.dialog_pwd.
         */
        private int theme;

        public Builder(Context context, int theme) {
            this.theme = theme;
            this.params = new DialogController.AlertParams(context);
        }

        public Builder(Context context) {
            this(context, R.style.dialog_pwd);
        }

        /**
         * Content is applied before cancel settings and listeners. Touch-outside cancel is only
         * switched on when cancelable; otherwise the Dialog default stands. The cancel and dismiss
         * listeners are set even when null, but the key listener only when non-null. apply clears
         * the queued view settings, so only the first create receives them.
         */
        public PasswordDialog create() {
            final PasswordDialog dialog = new PasswordDialog(params.context, theme);
            params.apply(dialog.controller);
            dialog.setCancelable(params.cancelable);
            if (params.cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnCancelListener(params.onCancelListener);
            dialog.setOnDismissListener(params.onDismissListener);
            if (params.onKeyListener != null) {
                dialog.setOnKeyListener(params.onKeyListener);
            }
            return dialog;
        }

        public Context getContext() {
            return params.context;
        }

        public Builder setBackgroundRes(int viewId, int resid) {
            this.params.setBackgroundRes(viewId, resid);
            return this;
        }

        public Builder setBackgroundDrawable(int viewId, Drawable drawable) {
            this.params.setBackgroundDrawable(viewId, drawable);
            return this;
        }


        public Builder setCancelable(boolean cancelable) {
            params.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            params.onCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            params.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            params.onKeyListener = onKeyListener;
            return this;
        }

        /**
         * Clears any custom view so the layout resource is the one apply uses.
         */
        public Builder setContentLayout(int layoutRes) {
            params.customView = null;
            params.layoutRes = layoutRes;
            return this;
        }

        /**
         * Clears any layout resource so this view is the one apply uses.
         */
        public Builder setContentView(View view) {
            params.customView = view;
            params.layoutRes = 0;
            return this;
        }

        /**
         * 通常是在对应的setContentView()后再调用.
         */
        public Builder setText(int viewId, CharSequence sequence) {
            // Before create, the text is queued and applied at create; after create, it is set on
            // the view at once.
            params.setText(viewId, sequence);
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener clickListener) {
            params.setOnClickListener(viewId, clickListener);
            return this;
        }

        /**
         * Dismisses the dialog last created from these params; does nothing before create.
         */
        public void dismiss() {
            params.dismiss();
        }

        /**
         * Returns null before create, as no holder exists yet.
         */
        public <T extends View> T findView(int viewId) {
            return params.findView(viewId);
        }

        /**
         * Takes px or a LayoutParams constant; setFullWidth passes MATCH_PARENT.
         */
        public Builder setWidth(int width) {
            params.setWidth(width);
            return this;
        }
        public Builder setMenuStyle() {
            params.setMenuStyle();
            return this;
        }

        public Builder setWidthValue(int width) {
            params.setWidthValue(width);
            return this;
        }

        /**
         * Also applies the menu animation and background dim.
         */
        public Builder setBottomMenuStyle() {
            params.setBottomMenuStyle();
            return this;
        }

        public Builder setFullWidth() {
            params.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            return this;
        }


        public Builder setScaleAnimation() {
            params.setScaleAnimation();
            return this;
        }

    }
}
