/*
 * Holds an operation outcome as a success flag with an optional message and exception. The shared
 * SUCCESS instance carries neither.
 */
package app.model;

public class OperationResult {
    public final boolean success;
    public final String message;
    public final Exception exception;
    /**
     * Callers can reuse this one instance for every success, because all its fields are final.
     */
    public static final OperationResult SUCCESS = new OperationResult(true, null, null);

    public OperationResult(boolean success, String message, Exception exception) {
        this.success = success;
        this.message = message;
        this.exception = exception;
    }

    public String getMessage() {
        return message;
    }
}
