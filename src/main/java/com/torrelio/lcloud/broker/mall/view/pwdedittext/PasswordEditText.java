/*
 * An edit field that draws itself as a row of boxed cells: a border, vertical dividers splitting
 * the width into maxLength cells, and one filled dot per character centred in its cell. On each
 * draw the cell width is recomputed from the current view width before the three drawing steps
 * read it. The same draw reports the text once to the full-listener when it reaches maxLength
 * characters. addDigit and deleteDigit edit the text one entry at a time, and appearance values
 * come from styled attributes read once at construction.
 */
package com.torrelio.lcloud.broker.mall.view.pwdedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.torrelio.lcloud.broker.StyleAttrs;

public class PasswordEditText extends AppCompatEditText {
    private Paint paint;
    /**
     * No setter assigns this, so it stays 6; it sets the cell count, the full threshold in onDraw
     * and the cap in addDigit.
     */
    private int maxLength = 6;
    /**
     * Written at the start of each onDraw; drawDividers and drawDots read it, so they must run
     * after that computation.
     */
    private int cellWidth;
    private int borderColor = Color.parseColor("#b3b3b3");
    /**
     * Used both as the border's inset on every side and as the border's stroke width.
     */
    private int padding = 1;
    private int cornerRadius = 0;
    private int lineColor = borderColor;
    private int lineWidth = 1;
    private int dotColor = lineColor;
    private int dotRadius = 4;
    private PasswordFullListener passwordFullListener;
    /**
     * Last text passed to onPasswordFull; cleared when the text drops below maxLength, so retyping
     * the same password fires again.
     */
    private String notifiedPassword;

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaint();
        setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public PasswordEditText(Context context) {
        this(context, null);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    /**
     * 读取自定义样式
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Indices are positions in the styleable array, matched here by what each read assigns: 0
        // border color, 1 corner radius, 2 padding, 3 line color, 4 line width, 5 dot color, 7 dot
        // radius. Dimension defaults are the dp fields converted to px.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttrs.Styleable.PasswordEditText);
        lineWidth = (int) typedArray.getDimension(4, dpToPx(lineWidth));
        dotRadius = (int) typedArray.getDimension(7, dpToPx(dotRadius));
        padding = (int) typedArray.getDimension(2, dpToPx(padding));

        cornerRadius = (int) typedArray.getDimension(1, 0);
        borderColor = typedArray.getColor(0, borderColor);
        lineColor = typedArray.getColor(3, lineColor);
        // Falls back to the line color just read, so an unset dot color follows a custom line
        // color.
        dotColor = typedArray.getColor(5, lineColor);


        typedArray.recycle();
    }

    /**
     * dp 转换 px
     */
    private float dpToPx(int dpValue) {
        // The px value is truncated to int before widening back to float, e.g. 1 dp at density 1.5
        // gives 1.0, not 1.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cellOuterWidth = getWidth() - padding * 2;
        int lineTotalWidth = (maxLength - 1) * lineWidth;
        cellWidth = (cellOuterWidth - lineTotalWidth) / maxLength;

        drawBorder(canvas);
        drawDividers(canvas);
        drawDots(canvas);

        // Fires once when the field becomes full, not again on later redraws of the same text.
        if (passwordFullListener != null) {
            String text = getText().toString().trim();
            // Uses >= so text longer than maxLength also counts as full.
            if (text.length() >= maxLength) {
                if (!text.equals(notifiedPassword)) {
                    notifiedPassword = text;
                    passwordFullListener.onPasswordFull(text);
                }
            } else {
                notifiedPassword = null;
            }
        }

    }

    /**
     * 绘制小黑点
     */
    private void drawDots(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(dotColor);
        int dotLength = getText().toString().trim().length();
        for (int i = 0; i < dotLength; i++) {
            int y = getHeight() / 2;
            // Centre of cell i is padding + i * (cellWidth + lineWidth) + cellWidth / 2; with the
            // values above, i = 2 gives 1 + 98 + 2 + 24 = 125.
            int startX = padding + cellWidth * i + lineWidth * i + cellWidth / 2;
            canvas.drawCircle(startX, y, dotRadius, paint);
        }
    }

    /**
     * 绘制分割线
     */
    private void drawDividers(Canvas canvas) {
        paint.setStrokeWidth(lineWidth);
        paint.setColor(lineColor);
        for (int i = 0; i < maxLength - 1; i++) {
            // Divider i sits right after cell i + 1; with the values above, i = 0 gives 1 + 49 + 0
            // = 50.
            int startX = padding + ((i + 1) * cellWidth) + lineWidth * i;
            int startY = padding;
            int stopX = startX;
            int stopY = getHeight() - padding;

            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }
    }

    /**
     * 绘制边框
     */
    private void drawBorder(Canvas canvas) {
        // The rectangle is inset by padding on each side and stroked with the same width.
        RectF rect = new RectF(padding, padding, getWidth() - padding, getHeight() - padding);
        paint.setStrokeWidth(padding);
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);

        if (cornerRadius == 0) {
            canvas.drawRect(rect, paint);
        } else {
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
    }

    /**
     * Appends msg unless the trimmed text already has maxLength characters; setText causes a
     * redraw, and onDraw then runs the full check.
     */
    public void addDigit(String msg) {
        String text = getText().toString().trim();
        if (text.length() >= maxLength) {
            return;
        }
        text += msg;
        setText(text);
    }

    /**
     * Drops the last character of the trimmed text; empty text is left as it is.
     */
    public void deleteDigit() {
        String text = getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        text = text.substring(0, text.length() - 1);
        setText(text);
    }

    public void setOnPasswordFullListener(PasswordFullListener listener) {
        this.passwordFullListener = listener;
    }

    public interface PasswordFullListener {
        void onPasswordFull(String password);
    }
}
