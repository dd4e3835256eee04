// Replaces the Hyphenate IM SDK's error codes (only those this replacement reports).
package com.hyphenate;

public final class EMError {
    public static final int GENERAL_ERROR = 1;
    public static final int NETWORK_ERROR = 2;
    public static final int INVALID_PARAM = 101;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
    public static final int TOKEN_EXPIRED = 108;
    public static final int SERVER_UNKNOWN_ERROR = 303;
    public static final int MESSAGE_INVALID = 500;

    private EMError() {
    }
}
