package com.smart.oem.client.bean;

/**
 * A message posted on the event bus: its code and what goes with it.
 */
public class EventMessage<T> {
    private final int type;
    private final T message;

    public EventMessage(int type, T message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public T getMessage() {
        return message;
    }
}
