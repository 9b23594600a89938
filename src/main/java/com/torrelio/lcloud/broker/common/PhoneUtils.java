package com.torrelio.lcloud.broker.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone numbers as shown on screen, and dialing one.
 */
public class PhoneUtils {

    /**
     * An 11-digit mobile number in groups, "13812345678" gives "138 1234 5678"; other text is
     * shown as it is, null as "".
     */
    public static String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }
        // Only the length is checked, not the digits, so any 11-character text is grouped.
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /**
     * A mobile number with its middle hidden, "13812345678" gives "138****5678"; other text is
     * shown as it is, null as "".
     */
    public static String formatMobile(String mobile) {
        if (mobile == null) {
            return "";
        }
        if (mobile.length() != 11) {
            return mobile;
        }
        // Characters 4 to 7 are hidden: 13812345678 keeps 138 and 5678.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void dial(Context context, String phone) {
        // A null phone gives the text tel:null.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
