/*
 * A class with no instance state and one constant; its instances carry nothing but their type.
 */
package com.renratia.qdzbwhwlkjyxgs.event;

public final class CollectListEvent {
    public static final int $stable = 0;

}
