/*
 * Bridges a dialog's window and a ViewHolder for its content views. AlertParams gathers settings
 * before the dialog exists, and apply installs the content view, builds the holder and hands it to
 * the controller. It then sets window animation, flags, gravity and size and replays any view
 * settings queued earlier. Before apply, AlertParams view setters queue ViewOptions per view id;
 * afterwards they act on the holder at once. The controller's own view methods need that holder,
 * so they work only after apply has run.
 */
package com.torrelio.lcloud.broker.mall.view.pwdedittext.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torrelio.lcloud.broker.R;

import java.util.HashMap;

/**
 * 功能: Dialog控制类
 */
public class DialogController {
    private PasswordDialog dialog;
    private Window window;
    /**
     * Installed by AlertParams.apply; findView and the setters below dereference it.
     */
    private ViewHolder viewHolder;

    public DialogController(Window window, PasswordDialog dialog) {
        this.window = window;
        this.dialog = dialog;
    }

    public Window getWindow() {
        return window;
    }
    /**
     * Private, but AlertParams as a nested class calls it in apply.
     */
    private PasswordDialog getDialog() {
        return dialog;
    }

    public <T extends View> T findView(int viewId) {
        return viewHolder.findView(viewId);
    }
    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setViewHolder(ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public void setBackgroundRes(int viewId, int resid) {
        this.viewHolder.setBackgroundRes(viewId, resid);
    }

    public void setBackgroundDrawable(int viewId, Drawable drawable) {
        this.viewHolder.setBackgroundDrawable(viewId, drawable);
    }

    public void setText(int viewId, CharSequence sequence) {
        this.viewHolder.setText2(viewId, sequence);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        this.viewHolder.setOnClickListener2(viewId, listener);
    }

    /**
     * Settings a Builder collects for one dialog; apply copies them onto a controller's window and
     * views.
     */
    public static class AlertParams {
        public Context context;

        public boolean cancelable;

        public DialogInterface.OnCancelListener onCancelListener;

        public DialogInterface.OnDismissListener onDismissListener;

        public DialogInterface.OnKeyListener onKeyListener;

        public int layoutRes;

        public View customView;

        /**
         * Null until apply; being non-null switches the view setters from queuing to applying
         * directly.
         */
        private ViewHolder viewHolder;
        /**
         * Set in apply; dismiss does nothing until then.
         */
        private PasswordDialog dialog;
        private int animationRes;
        private int windowFlags;
        /**
         * 对Dialog显示在底部的情况的处理
         */
        private int gravity;
        /**
         * width and height start as WRAP_CONTENT and are written into the window attributes in
         * apply.
         */
        private int width;
        private int height;
        /**
         * 用为的不止是在show时设置文本而已的.
         */
        private HashMap<Integer, ViewOptions> views;

        public AlertParams(Context context) {
            this.cancelable = true;

            this.width = WindowManager.LayoutParams.WRAP_CONTENT;
            this.height = WindowManager.LayoutParams.WRAP_CONTENT;

            this.context = context;
            this.views = new HashMap<>();
        }

        public void apply(DialogController controller) {
            Window window = controller.getWindow();
            dialog = controller.getDialog();
            // If both were set, customView wins, since it is applied second and replaces both the
            // content and the holder.
            if (layoutRes != 0) {
                viewHolder = ViewHolder.inflate(context, layoutRes);
                window.setContentView(viewHolder.getRootView());
            }
            if (customView != null) {
                window.setContentView(customView);
                viewHolder = new ViewHolder();
                viewHolder.setRootView(customView);
            }
            // With no layout or custom view, the holder is rooted at the decor view, so lookups
            // search the whole window.
            if (viewHolder == null) {
                viewHolder = new ViewHolder();
                viewHolder.setRootView(window.getDecorView());
            }
            controller.setViewHolder(viewHolder);

            // If no style method was called, animation, flags and gravity are all passed as 0.
            window.setWindowAnimations(animationRes);
            window.addFlags(windowFlags);
            window.setGravity(gravity);

            // The width and height are written into the window's attribute object and then handed
            // to the dialog to take effect.
            WindowManager.LayoutParams p = window.getAttributes();
            p.height = height;
            p.width = width;
            dialog.onWindowAttributesChanged(p);

            // Replays each queued id through the holder, which skips empty text, zero resource ids
            // and null drawables. The click listener is set even when null, so an id queued with
            // only text gets a null listener. apply always leaves viewHolder non-null, so the
            // setters never reach the map after it is nulled.
            if (this.views != null && this.views.size() > 0) {
                for (Integer key : this.views.keySet()) {
                    ViewOptions options = this.views.get(key);
                    viewHolder.setText2(key, options.text);
                    viewHolder.setOnClickListener2(key, options.listener);
                    viewHolder.setBackgroundDrawable(key, options.background);
                    viewHolder.setBackgroundRes(key, options.backgroundRes);
                }
                this.views.clear();
                this.views = null;
            }
        }

        /**
         * Before apply, a later call for the same id updates the same ViewOptions, so the last
         * text wins and other queued fields for that id are kept.
         */
        public void setText(int viewId, CharSequence sequence) {
            if (viewHolder != null) {
                viewHolder.setText2(viewId, sequence);
            } else {
                ViewOptions options;
                if (views.containsKey(viewId)) {
                    options = views.get(viewId);
                } else {
                    options = new ViewOptions();
                }
                options.text = sequence;
                views.put(viewId, options);
            }
        }

        /**
         * Same queue-or-apply pattern as setText, for the click listener.
         */
        public void setOnClickListener(int viewId, View.OnClickListener listener) {
            if (viewHolder != null) {
                viewHolder.setOnClickListener2(viewId, listener);
            } else {
                ViewOptions options;
                if (views.containsKey(viewId)) {
                    options = views.get(viewId);
                } else {
                    options = new ViewOptions();
                }
                options.listener = listener;
                views.put(viewId, options);
            }
        }

        public void setBackgroundRes(int viewId, int resId) {
            if (viewHolder != null) {
                viewHolder.setBackgroundRes(viewId, resId);
            } else {
                ViewOptions options;
                if (views.containsKey(viewId)) {
                    options = views.get(viewId);
                } else {
                    options = new ViewOptions();
                }
                options.backgroundRes = resId;
                views.put(viewId, options);
            }
        }

        public void setBackgroundDrawable(int viewId, Drawable background) {
            if (viewHolder != null) {
                viewHolder.setBackgroundDrawable(viewId, background);
                return;
            }
            ViewOptions options;
            if (views.containsKey(viewId)) {
                options = views.get(viewId);
            } else {
                options = new ViewOptions();
            }
            options.background = background;
            views.put(viewId, options);
        }

        public void dismiss() {
            if (null != dialog) {
                dialog.dismiss();
            }
        }

        public <T extends View> T findView(int viewId) {
            if (null != viewHolder) {
                return viewHolder.findView(viewId);
            }
            return null;
        }

        /**
         * Sets the menu animation and dims what is behind the dialog; gravity is left unchanged.
         */
        public void setMenuStyle() {
            animationRes = R.style.main_menu_animstyle;
            windowFlags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }

        /**
         * Adds bottom, horizontally centred placement to the menu style.
         */
        public void setBottomMenuStyle() {
            setMenuStyle();
            gravity = Gravity.BOTTOM | Gravity.CENTER;
        }

        public void setScaleAnimation() {
            animationRes = R.style.dialog_scale_animstyle;
        }

        /**
         * Both width setters store the value as-is into the window width, in px or a LayoutParams
         * constant, with no conversion.
         */
        public void setWidth(int widthPercent) {
            this.width = widthPercent;
        }

        public void setWidthValue(int widthPercent) {
            this.width = widthPercent;
        }
    }
}
