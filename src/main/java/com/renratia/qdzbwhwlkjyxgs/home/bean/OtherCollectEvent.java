/*
 * An empty type whose instances carry no data, so only its class can distinguish it.
 */
package com.renratia.qdzbwhwlkjyxgs.home.bean;

public final class OtherCollectEvent {
}
