// Stand-in for Youth Banner's Transformer: page-change animations; Default is a plain switch.
package com.youth.banner;

public final class Transformer {
    public static final Transformer Default = new Transformer();

    private Transformer() {
    }
}
