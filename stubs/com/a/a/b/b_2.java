// Stand-in for Android-PickerView's TimePickerBuilder (obfuscated name): the platform date (and time) dialogs.
package com.a.a.b;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.a.a.d.g;

import java.util.Calendar;

/**
 * Picks a date, then, when the type asks for hours or minutes, a time of day; the listener gets the
 * result. a() builds (the builder is its own picker here) and d() shows it.
 */
public class b_2 {

    private final Context context;
    private final g listener;
    /** year, month, day, hours, minutes, seconds */
    private boolean[] type = {true, true, true, false, false, false};
    private Integer submitColor;
    private Integer cancelColor;

    public b_2(Context context, g listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setType */
    public b_2 a(boolean[] type) {
        this.type = type;
        return this;
    }

    /** setTitleBgColor: the platform dialogs keep their own title */
    public b_2 e(int color) {
        return this;
    }

    /** setSubmitColor */
    public b_2 b(int color) {
        submitColor = color;
        return this;
    }

    /** setCancelColor */
    public b_2 c(int color) {
        cancelColor = color;
        return this;
    }

    /** build() */
    public b_2 a() {
        return this;
    }

    /** show() */
    public void d() {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                if (type.length > 4 && (type[3] || type[4])) {
                    pickTime(calendar);
                } else {
                    listener.a(calendar.getTime(), null);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        tint(dialog);
    }

    private void pickTime(final Calendar calendar) {
        TimePickerDialog dialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                listener.a(calendar.getTime(), null);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        dialog.show();
        tint(dialog);
    }

    private void tint(android.app.AlertDialog dialog) {
        if (submitColor != null && dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
        }
        if (cancelColor != null && dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
        }
    }
}
