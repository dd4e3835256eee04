/*
 * Holds no instance fields, only one constant, so an instance conveys nothing but its class.
 */
package com.renratia.qdzbwhwlkjyxgs.event;

public final class RefreshUserInfoEvent {
    public static final int $stable = 0;

}
