package com.torrelio.lcloud.broker.mvp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.torrelio.lcloud.broker.R;

/**
 * An on/off switch: a track with a round thumb, coloured with the thumb on the right when on,
 * grey with the thumb on the left when off. A tap does not flip it; its screen handles the click
 * and calls setChecked, which tells the listener when the state changes. The state is kept as
 * the view's selected state.
 */
public class SwitchButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable so clicks reach its OnClickListener. A tap itself never changes the state.
        setClickable(true);
    }

    public void setChecked(boolean checked) {
        // Setting the current state again does nothing and does not notify the listener.
        if (isSelected() == checked) {
            return;
        }
        setSelected(checked);
        invalidate();
        if (listener != null) {
            // Called on every change, from code too, after the redraw is requested.
            listener.onCheckedChanged(checked);
        }
    }

    public void setmOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        // The default size is 52 by 30 dp, 104 by 60 px at density 2. An exact or smaller spec
        // from the parent wins through resolveSize.
        setMeasuredDimension(resolveSize((int) (52 * dp), widthMeasureSpec), resolveSize((int) (30 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        track.set(0, 0, getWidth(), h);
        paint.setColor(ContextCompat.getColor(getContext(), isSelected() ? R.color.colorPrimary : R.color.color_cbcccb));
        // A corner radius of half the height makes the track a pill.
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.write));
        // The thumb is centred half a height from the chosen edge, with a radius 3 px short of it.
        // At h = 60 that is a 27 px radius at x = 30 or width - 30.
        canvas.drawCircle(isSelected() ? getWidth() - h / 2 : h / 2, h / 2, h / 2 - 3, paint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }
}
