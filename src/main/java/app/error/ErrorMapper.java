/*
 * Turns a Throwable into an ErrorInfo whose message comes from ErrorStringResolver. The failure's
 * class picks an ErrorType, and for HttpException its status code does. The first matching
 * instanceof branch wins, and anything unmatched falls back to the GENERIC message.
 */
package app.error;

import com.velvonor.base.exception.NoContentException;
import com.velvonor.base.exception.NoNetworkException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class ErrorMapper {
    /**
     * Supplies the localized text for each ErrorType that map() chooses.
     */
    public final ErrorStringResolver resolver;

    public ErrorMapper(ErrorStringResolver resolver) {
        this.resolver = resolver;
    }

    public ErrorInfo map(Throwable e) {
        ErrorInfo error = new ErrorInfo();

        if (e instanceof NoNetworkException) {
            error.message = resolver.resolve(ErrorType.NO_INTERNET);

        } else if ((e instanceof SocketException) || e instanceof SocketTimeoutException) {
            error.message = resolver.resolve(ErrorType.SOCKET_TIMEOUT);

        } else if (e instanceof UnknownHostException) {
            // An unresolvable host gets the same not-found message as an HTTP 404.
            error.message = resolver.resolve(ErrorType.HTTP_NOT_FOUND);

        } else if (e instanceof HttpException) {

            int code = ((HttpException) e).code();
            // For example, code 400 gives the bad-request message and 401 gives the authorization
            // message. A 502, or any other unlisted code, lands on default and shares the 500
            // server-error message. The 404 case sits after default yet still matches its own
            // label, because switch order does not affect matching.
            switch (code) {
                case 400:
                    error.message = resolver.resolve(ErrorType.HTTP_BAD_REQUEST);
                    break;

                case 401:
                    error.message = resolver.resolve(ErrorType.HTTP_AUTHORIZATION);
                    break;

                case 403:
                    error.message = resolver.resolve(ErrorType.HTTP_FORBIDDEN);
                    break;

                case 500:
                default:
                    error.message = resolver.resolve(ErrorType.HTTP_SERVER_ERROR);
                    break;

                case 404:
                    error.message = resolver.resolve(ErrorType.HTTP_NOT_FOUND);
                    break;
            }

        } else if (e instanceof NoContentException) {
            error.message = resolver.resolve(ErrorType.HTTP_NO_CONTENT);

        } else {
            // Covers any other Throwable, including plain runtime exceptions.
            error.message = resolver.resolve(ErrorType.GENERIC);
        }


        return error;
    }
}
