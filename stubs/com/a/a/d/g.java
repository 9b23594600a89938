// Stand-in for Android-PickerView's OnTimeSelectListener (obfuscated name); a(..) is onTimeSelect.
package com.a.a.d;

import android.view.View;

import java.util.Date;

public interface g {
    void a(Date date, View v);
}
