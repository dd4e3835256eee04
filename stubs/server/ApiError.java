// Replacement server (stands in for the app's backend, which can't be had): an error answer with the envelope's code and message.
package server;

/** Thrown by a handler: the answer is {"code": code, "message": msg, "data": data} (HTTP 200, so the app reads the code). */
public class ApiError extends RuntimeException {
    public final int code;
    public final Object data;

    public ApiError(int code, String msg) { this(code, msg, null); }

    public ApiError(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }
}
