package com.renratia.qdzbwhwlkjyxgs.event;

/**
 * Posted by the mine tab's refresh to its asset page: carries the position that page last reported.
 */
public final class MessageEvent {
    public final int position;

    public MessageEvent(int position) {
        this.position = position;
    }
}
