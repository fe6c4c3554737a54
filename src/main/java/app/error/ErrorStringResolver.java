/*
 * Maps each ErrorType constant to a string resource through the held Android Context, so messages
 * follow the app's current locale. ErrorMapper calls it to fill in ErrorInfo.message.
 */
package app.error;

import android.content.Context;

import com.resosir.R;

public class ErrorStringResolver {
    /**
     * Used only for getString lookups of the error_* resources.
     */
    public final Context context;

    public ErrorStringResolver(Context context) {
        this.context = context;
    }

    public String resolve(ErrorType errorType) {
        // This stays the result for a constant with no case below; EMPTY_LIST is the one constant
        // without a case.
        String errorString = "";

        // Switching on a null errorType throws NullPointerException before any case runs.
        switch (errorType) {
            case GENERIC:
                errorString = context.getString(R.string.error_generic);
                break;

            case NO_INTERNET:
                errorString = context.getString(R.string.error_no_network);
                break;

            case SOCKET_TIMEOUT:
                errorString = context.getString(R.string.error_socket_timeout);
                break;

            // SSL_ERROR, HTTP_GENERIC and UNKNOWN have messages here, although ErrorMapper never
            // selects them.
            case SSL_ERROR:
                errorString = context.getString(R.string.error_ssl_error);
                break;

            case HTTP_GENERIC:
                errorString = context.getString(R.string.error_http_generic);
                break;

            case HTTP_BAD_REQUEST:
                errorString = context.getString(R.string.error_http_bad_request);
                break;

            case HTTP_FORBIDDEN:
                errorString = context.getString(R.string.error_http_forbidden);
                break;

            case HTTP_AUTHORIZATION:
                errorString = context.getString(R.string.error_http_authorization);
                break;

            // The error_server_error message is also what ErrorMapper uses for every HTTP code it
            // does not list.
            case HTTP_SERVER_ERROR:
                errorString = context.getString(R.string.error_server_error);
                break;

            // ErrorMapper reaches this both for HTTP 404 and for UnknownHostException.
            case HTTP_NOT_FOUND:
                errorString = context.getString(R.string.error_not_found);
                break;

            case HTTP_NO_CONTENT:
                errorString = context.getString(R.string.error_no_content);
                break;

            case UNKNOWN:
                errorString = context.getString(R.string.error_unknown);
                break;
        }

        return errorString;
    }
}
