/*
 * Checks how ErrorMapper, built over an ErrorStringResolver on the Robolectric application
 * context, turns a Throwable into the message it carries. Each test passes one exception, or a
 * retrofit HttpException with one status code, and compares the mapped message with the string
 * resource expected for it. The cases cover connection failures, specific HTTP statuses with a
 * server-error fallback, and a generic fallback that also covers null.
 */
package app.error;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import com.resosir.R;
import com.velvonor.base.exception.NoContentException;
import com.velvonor.base.exception.NoNetworkException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.HttpException;
import retrofit2.Response;

/** The rules by which every screen turns a failure into the message it shows. */
@RunWith(RobolectricTestRunner.class)
public class ErrorMapperTest {
    /**
     * The application context reads the real string resources, so each expected text comes from
     * the same resources the resolver uses rather than from hard-coded text.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ErrorMapper mapper = new ErrorMapper(new ErrorStringResolver(context));

    /**
     * Only the message field of what map returns is checked.
     */
    private String message(Throwable e) {
        return mapper.map(e).message;
    }

    /**
     * Builds a retrofit HttpException whose error response has the given status and an empty JSON
     * object body, so calls differ only in the code.
     */
    private static HttpException http(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), "{}")));
    }

    @Test
    public void connectionFailuresHaveTheirOwnMessages() {
        assertEquals(context.getString(R.string.error_no_network), message(new NoNetworkException()));
        assertEquals(context.getString(R.string.error_socket_timeout), message(new SocketTimeoutException()));
        assertEquals(context.getString(R.string.error_socket_timeout), message(new ConnectException()));
        // UnknownHostException gets the not-found message, the same one an HTTP 404 maps to.
        assertEquals(context.getString(R.string.error_not_found), message(new UnknownHostException()));
    }

    @Test
    public void httpStatusesMapToTheirMessagesAndTheRestToServerError() {
        assertEquals(context.getString(R.string.error_http_bad_request), message(http(400)));
        assertEquals(context.getString(R.string.error_http_authorization), message(http(401)));
        assertEquals(context.getString(R.string.error_http_forbidden), message(http(403)));
        assertEquals(context.getString(R.string.error_not_found), message(http(404)));
        assertEquals(context.getString(R.string.error_server_error), message(http(500)));
        // 418 has no message of its own, so it shows that an unlisted status falls back to the
        // server-error message, as 500 does.
        assertEquals(context.getString(R.string.error_server_error), message(http(418)));
    }

    @Test
    public void anythingElseIsGeneric() {
        assertEquals(context.getString(R.string.error_no_content), message(new NoContentException()));
        assertEquals(context.getString(R.string.error_generic), message(new IllegalStateException()));
        // Null is mapped directly: the mapper must return the generic message rather than fail.
        assertEquals(context.getString(R.string.error_generic), message(null));
    }
}
