/*
 * A mutable holder for one String, read with getValue and replaced with setValue; null is
 * accepted.
 */
package com.torrelio.lcloud.broker.common;

public class ValueHolder {
    private String value;

    public ValueHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
