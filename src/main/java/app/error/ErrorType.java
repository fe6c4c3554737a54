/*
 * Lists the failure kinds that ErrorMapper picks from and that ErrorStringResolver turns into
 * messages.
 */
package app.error;

public enum ErrorType {
    GENERIC, NO_INTERNET, SOCKET_TIMEOUT, SSL_ERROR,
    HTTP_GENERIC, HTTP_FORBIDDEN, HTTP_BAD_REQUEST, HTTP_AUTHORIZATION, HTTP_SERVER_ERROR, HTTP_NOT_FOUND, HTTP_NO_CONTENT,
    UNKNOWN, EMPTY_LIST;
}
