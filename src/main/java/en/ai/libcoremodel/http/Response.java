package en.ai.libcoremodel.http;

/**
 * Envelope of every reply from the app's server: {"code": int, "message": String, "data": T}.
 * A code of 1000 means success; any other code is a failure described by message.
 */
public class Response<T> {
    private int code;
    private String message;
    private T data;

    public boolean isOk() {
        return code == 1000;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
