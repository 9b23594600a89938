// Stand-in for VerificationCodeEditText's VerificationAction (obfuscated name) and its listener.
package com.jkb.vcedittext;

public interface c_2 {

    /** OnVerificationCodeChangedListener */
    interface a_2 {
        /** onVerCodeChanged */
        void a(CharSequence s, int start, int before, int count);

        /** onInputCompleted */
        void a(CharSequence s);
    }
}
