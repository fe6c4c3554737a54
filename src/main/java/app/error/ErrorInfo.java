/*
 * Holds the readable message that ErrorMapper sets for a failure.
 */
package app.error;

public class ErrorInfo {
    public String message;
}
