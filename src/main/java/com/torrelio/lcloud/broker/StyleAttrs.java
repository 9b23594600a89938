package com.torrelio.lcloud.broker;

/**
 * Styleable attribute sets read by the custom views, in the order their indexes assume.
 */
public final class StyleAttrs {
    /**
     * No instances; only the nested holder of styleable arrays is used.
     */
    private StyleAttrs() {
    }

    /**
     * Holds constants only; the listed indexes must follow the order of the array they describe.
     */
    public static final class Styleable {
        private Styleable() {
        }

        /**
         * 0 borderColor, 1 cornerRadius, 2 padding, 3 lineColor, 4 lineWidth, 5 dotColor,
         * 7 dotRadius.
         */
        public static final int[] PasswordEditText = R.styleable.PasswordEditText;
    }
}
