package in.pelravex.logger.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.pelravex.logger.Logger;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * Helpers shared by the logger's and the risk manager's network clients.
 */
public final class CommonUtil {

    private CommonUtil() {
    }

    /**
     * Wraps a request body so it is written gzip-compressed. The length is unknown (-1) until
     * written, so the body goes out chunked.
     */
    @NonNull
    public static RequestBody gzip(@NonNull final RequestBody body) {
        return new RequestBody() {
            @Nullable
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                return -1;
            }

            @Override
            public void writeTo(@NonNull BufferedSink sink) throws IOException {
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.writeTo(gzipSink);
                gzipSink.close();
            }
        };
    }

    /**
     * The error body's text, or the HTTP message when there is no body or it cannot be read.
     */
    @Nullable
    public static String errorMessage(@NonNull Logger logger,
                                      @Nullable ResponseBody errorBody,
                                      @Nullable String message) {
        if (errorBody == null) {
            return message;
        }
        try {
            return errorBody.string();
        } catch (IOException e) {
            logger.error("Error Body IO Exception Message", e.getMessage());
            return message;
        }
    }

    /**
     * The transport failure's message, or "Unknown failure" when it has none.
     */
    @NonNull
    public static String parseFailureResponse(@NonNull Logger logger, @Nullable String message) {
        if (message == null || message.isEmpty()) {
            logger.warn("Failure without message");
            return "Unknown failure";
        }
        return message;
    }
}
