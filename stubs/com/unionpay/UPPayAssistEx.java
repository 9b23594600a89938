// Stand-in for the UnionPay SDK's UPPayAssistEx: no payment plug-in here, so nothing is started and nothing is paid.
package com.unionpay;

import android.content.Context;

public final class UPPayAssistEx {

    private UPPayAssistEx() {
    }

    /**
     * This stub starts nothing and always returns -1, while the SDK starts its payment plug-in.
     */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return -1;
    }
}
