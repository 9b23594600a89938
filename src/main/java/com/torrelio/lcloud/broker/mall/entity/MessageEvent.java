package com.torrelio.lcloud.broker.mall.entity;

/** EventBus message between the order screens */
public class MessageEvent {
    private String message;

    /**
     * The text is fixed at construction, since there is no setter.
     */
    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
