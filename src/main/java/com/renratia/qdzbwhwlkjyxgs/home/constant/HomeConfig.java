/*
 * Holds two string keys for discussion refreshes and one shared instance; the private constructor
 * keeps other code from creating more.
 */
package com.renratia.qdzbwhwlkjyxgs.home.constant;

public final class HomeConfig {

    public static final String DISCUSS_FIRST_REFRESH = "discuss_first_refresh";
    public static final String DISCUSS_SECOND_REFRESH = "discuss_second_refresh";
    public static final HomeConfig INSTANCE = new HomeConfig();

    private HomeConfig() {}
}
