/*
 * Logs each HTTP exchange in OkHttp's interceptor chain as a curl-style command, followed by the
 * response status, timing, headers and JSON body, with the detail set by a Level. intercept builds
 * all the text in one StringBuilder, passes the request down the chain, adds the response part,
 * and writes it as a single debug log entry. A request can turn off request or response body
 * logging by setting the X-Logging-Request-Body or X-Logging-Response-Body header to "false".
 */
package pl.quanenex.ajeanlouisdavid.api.interceptor;

import com.orhanobut.logger.Logger;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

public final class HttpCurlLoggingInterceptor implements Interceptor {

    private static final Charset UTF8 = StandardCharsets.UTF_8;
    private static final String NEW_LINE = "\n";
    private static final String REQUEST_PREFIX = "";


    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    private static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Copies at most 64 bytes and leaves the original buffer unread. For example, a
            // 10-byte body copies all 10 bytes, while a 1000-byte body copies only the first 64.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // Checks at most 16 code points. A control character other than whitespace, such as
            // NUL, marks the body as binary, while tabs and newlines pass.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    public enum  Level {
        /** No logs. */
        NONE,
        /** Logs the curl request line and the response line. */
        BASIC,
        /** Logs request and response lines and their respective headers. */
        HEADERS,
        /** Logs request and response lines and their respective headers and bodies (if present). */
    BODY
        }

    /**
     * Defaults to BODY. It is volatile so that a level set from another thread is seen by the next
     * intercept call.
     */
    private volatile Level level = Level.BODY;

    /**
     * Set the level of logging used.
     *
     * @param level Logging level needed
     * @return The same interceptor instance for method chaining.
     */
    public HttpCurlLoggingInterceptor setLevel(Level level) {
        Objects.requireNonNull(level, "level == null. Use Level.NONE instead.");
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read once so that a concurrent setLevel cannot change the level partway through one
        // request.
        Level level = this.level;

        StringBuilder stringBuilder = new StringBuilder();
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }

        boolean logBody = level == Level.BODY && !"false".equals(request.header("X-Logging-Request-Body"));
        boolean logResBody = level == Level.BODY && !"false".equals(request.header("X-Logging-Response-Body"));
        // BASIC logs only the curl line, the URL and the response line. Request headers and the
        // request body are nested under this flag, so at BODY they are logged only while response
        // body logging is not turned off by its header.
        boolean logHeaders = logResBody || level == Level.HEADERS;

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        stringBuilder.append("curl -X ").append(request.method()).append(" \\");
        stringBuilder.append(NEW_LINE);
        stringBuilder.append(REQUEST_PREFIX);
        stringBuilder.append("  ").append(request.url()).append(" \\");

        if (logHeaders) {
            if (hasRequestBody) {
                // Request body headers are only present when installed as a network interceptor. Force
                // them to be included (when available) so there values are known.
                if (requestBody.contentType() != null) {
                    stringBuilder.append(NEW_LINE);
                    stringBuilder.append("  -H '");
                    stringBuilder.append("Content-Type: ").append(requestBody.contentType()).append("' \\");
                }
                // A length of -1 means unknown, so no header is printed for it.
                if (requestBody.contentLength() != -1) {
                    stringBuilder.append(NEW_LINE);
                    stringBuilder.append("  -H '");
                    stringBuilder.append("Content-Length: ").append(requestBody.contentLength()).append("' \\");
                }
            }

            Headers headers = request.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                // Skip headers from the request body as they are explicitly logged above.
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    stringBuilder.append(NEW_LINE);
                    stringBuilder.append("  -H '").append(name).append(": ").append(headers.value(i)).append("' \\");
                }
            }

            if (logBody && hasRequestBody) {
                Buffer buffer = new Buffer();
                // writeTo copies the body into a local buffer for logging. The request itself is
                // still sent through the chain afterwards.
                requestBody.writeTo(buffer);

                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // Falls back to UTF-8 when the content type names no charset.
                    charset = contentType.charset(UTF8);
                }

                if (isPlaintext(buffer)) {
                    stringBuilder.append(NEW_LINE);
                    stringBuilder.append("  -d '")
                            .append(buffer.readString(charset))
                            .append("'");
                }
            }
        }

        long startNs = System.nanoTime();
        Response response = null;
        try {
            response = chain.proceed(request);
            ResponseBody responseBody = response.body();

            // Covers the whole downstream chain up to the response headers, before the body is
            // read. toMillis truncates, so 1,999,999 ns shows as 1ms.
            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

            stringBuilder.append(NEW_LINE);
            stringBuilder.append(NEW_LINE);
            stringBuilder.append("RESPONSE ")
                    .append(response.code())
                    .append(' ')
                    .append(response.message())
                    .append(' ')
                    .append('(')
                    .append(tookMs)
                    .append("ms")
                    .append(')');

            if (logHeaders) {
                Headers headers = response.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    stringBuilder.append(NEW_LINE);
                    // Response headers leave out the trailing backslash because they are not part
                    // of the curl command.
                    stringBuilder.append("  -H '").append(headers.name(i)).append(": ").append(headers.value(i)).append("'");
                }

                if (logResBody) {
                    BufferedSource source = responseBody.source();
                    // Loads the full body into the source's buffer so it can be printed here and
                    // still be read by the caller.
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer buffer = source.buffer();

                    Charset charset = UTF8;
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        try {
                            charset = contentType.charset(UTF8);
                        } catch (UnsupportedCharsetException e) {
                            stringBuilder = stringBuilder.append(NEW_LINE);
                            stringBuilder.append("Couldn't decode the response body; charset is likely malformed.");
                            return response;
                        }
                    }

                    if (!isPlaintext(buffer)) {
                        return response;
                    }

                    // Skips the body only when its length is known to be zero. An unknown length
                    // of -1 is still printed.
                    if (responseBody.contentLength() != 0) {
                        stringBuilder.append(NEW_LINE);
                        stringBuilder.append("RESPONSE BODY");
                        stringBuilder.append(NEW_LINE);
                        // The body is parsed as a JSON object and printed in compact form. clone()
                        // reads a copy, so the buffer the caller will read is not drained.
                        stringBuilder.append(new JSONObject(buffer.clone().readString(charset)).toString());
                    }
                }
            }
            Logger.d(stringBuilder.toString());
            return response;
        } catch (Exception e) {
            stringBuilder.append(NEW_LINE).append("HTTP FAILED: " + e);
            // Once a response has arrived it is returned as is. Otherwise the request is sent
            // again as a rebuilt copy, and that second response is returned.
            if (response != null) {
                return response;
            }
            return chain.proceed(chain.request().newBuilder().build());
        }
    }
}
