package in.pelravex.logger.network;

import android.os.AsyncTask;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.pelravex.common.model.request.BatchRequest;
import in.pelravex.common.model.response.StatusMessageResponse;
import in.pelravex.common.network.BaseResponseCallback;
import in.pelravex.logger.Logger;
import in.pelravex.logger.utils.CommonUtil;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles uploading logs to the backend in batches.
 *
 * <p>This class is responsible for:</p>
 * <ul>
 *     <li>Uploading logs in batch format to the remote server.</li>
 *     <li>Handling responses and reporting the result to the caller's callback.</li>
 *     <li>Managing retry attempts with an increasing delay in case of failures.</li>
 * </ul>
 */
public class LogUploader {

    private static final String TAG = "a";

    @NonNull
    private final Logger logger;

    @Nullable
    private static LogUploader instance;

    /**
     * Keeps count of attempts per batch name.
     */
    private static Map<String, Integer> attemptCounts;

    /**
     * Private constructor for singleton. Initializes logger instance.
     */
    private LogUploader() {
        logger = Logger.getLogger(TAG);
    }

    /**
     * Returns the singleton instance of {@link LogUploader}.
     *
     * @return singleton {@link LogUploader}
     */
    public synchronized static @NonNull LogUploader getInstance() {
        if (instance == null) {
            instance = new LogUploader();
            // Created only together with the instance. The map is a plain HashMap and a name's
            // entry is removed when a response ends its batch.
            attemptCounts = new HashMap<>();
        }
        return instance;
    }

    /**
     * Uploads a batch of logs to the backend.
     *
     * <p>If the upload fails due to rate limiting or server errors, retries are attempted</p>
     *
     * @param key   key of the batch being uploaded
     * @param batch the log batch to upload
     * @param name  human-readable name of the batch
     * @param <T>   type of the request payload
     * @param callback callback method
     */
    public <T> void sendBatch(@NonNull String key, @NonNull BatchRequest<T> batch, @NonNull String name, @NonNull BaseResponseCallback callback) {
        // The batch id is passed as a separate argument alongside the batch itself.
        Call<StatusMessageResponse> call = RetrofitClient.getInstance().getApi().uploadBatch(key, batch, batch.getId());
        call.enqueue(new BatchCallback<>(key, name, batch, callback));
    }

    /**
     * Handles API response for a log upload request.
     *
     * <p>Success responses are processed, and failures are logged and retried if necessary.</p>
     *
     * @param key      batch key
     * @param name     human-readable batch name
     * @param batch    the log batch
     * @param response Retrofit response object
     * @param callback callback method
     */
    public <T> void handleResponse(@Nullable String key, @NonNull String name, @NonNull T batch, @NonNull Response<StatusMessageResponse> response, @NonNull BaseResponseCallback callback) {
        // A successful response with a null body is logged and reported through onFail.
        if (response.isSuccessful()) {
            attemptCounts.remove(name);
            if (response.body() != null) {
                handleStatus(response.body(), callback);
            } else {
                logger.error(name + " Response is null");
                callback.onFail();
            }
        } else {
            logErrorResponse(name, response);
            // Only 429 and 5xx are retried. Other failures, such as 401, 403 or 404, go straight
            // to onError.
            if (response.code() == 429 || response.code() >= 500) {
                retry(key, name, batch, callback);
            } else {
                attemptCounts.remove(name);
                callback.onError();
            }
        }
    }

    /**
     * Handles the status of a successful response.
     *
     * @param response status message response from the server
     * @param callback callback method
     */
    private void handleStatus(@NonNull StatusMessageResponse response, @NonNull BaseResponseCallback callback) {
        String status = response.getStatus();
        // The status must equal "OK" exactly. A null or any other status calls onFail, which is
        // distinct from onError.
        if (status != null && status.equals("OK")) {
            callback.onSuccess();
        } else {
            callback.onFail();
            logger.error("Status", status);
            logger.error("Message", response.getMessage());
        }
    }

    /**
     * Logs error details if the response is unsuccessful.
     *
     * @param name     human-readable batch name
     * @param response Retrofit response object
     */
    private void logErrorResponse(@NonNull String name, @NonNull Response<StatusMessageResponse> response) {
        // The error body is read once for every branch, but the 404 branch does not log it.
        String errorBody = CommonUtil.errorMessage(logger, response.errorBody(), response.message());
        if (response.code() == 401) {
            logger.error(name + " Failed Authentication", errorBody);
        } else if (response.code() == 403) {
            logger.error(name + " Failed Authorization", errorBody);
        } else if (response.code() == 404) {
            logger.error(name + " Endpoint not found on the server");
        } else if (response.code() == 429) {
            logger.error(name + " Rate Limit", errorBody);
        } else {
            logger.error(name + " Error Message", errorBody);
        }
    }

    /**
     * Retries uploading a batch after a delay that grows with the attempt count.
     * Every third attempt gives up and reports an error instead.
     *
     * @param key      batch key
     * @param name     human-readable batch name
     * @param batch    the log batch
     * @param callback callback method
     * @param <T>      type of the request model
     */
    private <T> void retry(@Nullable String key, @NonNull String name, @NonNull T batch, @NonNull BaseResponseCallback callback) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Counts for one name run 1, 2, 3, 4, 5, 6, giving attempts 1, 2, 0, 1, 2, 0. That
                // means waits of 2 s and 4 s, then onError. The count is cleared when a response
                // ends the batch, so the next failure for that name starts again at 2 s.
                int attempt = nextAttempt(LogUploader.this, name) % 3;
                if (attempt == 0) {
                    callback.onError();
                } else {
                    // Sleeps on the AsyncTask worker, not the caller. AsyncTask.execute uses the
                    // shared serial executor, so other queued tasks wait too.
                    SystemClock.sleep(attempt * 2000);
                    // The batch arrives as T. It is resent only when it is a BatchRequest and the
                    // key is non-null; otherwise the retry ends without calling the callback.
                    if (key != null && batch instanceof BatchRequest){
                        sendBatch(key, (BatchRequest<?>) batch, name, callback);
                    }
                }
            }
        });
    }

    /**
     * Increments the attempt count for a given batch.
     *
     * @param uploader the uploader holding the counts
     * @param s        the human-readable name of the batch
     * @return the updated attempt count
     */
    public static int nextAttempt(LogUploader uploader, String s) {

        // Counts are keyed by batch name, so batches sharing a name share one counter.
        return uploader.incrementAttempts(s);
    }

    private int incrementAttempts(@NonNull String key) {
        Integer count = attemptCounts.get(key);
        if (count == null) {
            count = 0;
        }
        // Pre-increment, so the first call for a name returns 1.
        attemptCounts.put(key, ++count);
        return count;
    }

    /**
     * Callback for handling success and failure of a log batch upload.
     */
    public class BatchCallback<T> implements Callback<StatusMessageResponse> {

        @NonNull
        private final String requestName;
        @Nullable
        private final String key;
        @NonNull
        private final BatchRequest<T> request;

        @NonNull
        private final BaseResponseCallback callback;

        public BatchCallback(@Nullable String key, @NonNull String name, @NonNull BatchRequest<T> request, @NonNull BaseResponseCallback callback) {
            this.requestName = name;
            this.key = key;
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onFailure(@NonNull Call<StatusMessageResponse> call, @NonNull Throwable t) {
            // Transport failures are logged and then retried; retry reports onError when it gives up.
            if (t instanceof SocketTimeoutException) {
                getLogger(LogUploader.this).error(requestName + " Network Timeout");
            } else {
                getLogger(LogUploader.this).error(requestName + " Failure Message" , CommonUtil.parseFailureResponse(getLogger(LogUploader.this), t.getMessage()));
            }
            retry(key, requestName, request, callback);
        }

        @Override
        public void onResponse(@NonNull Call<StatusMessageResponse> call, @NonNull Response<StatusMessageResponse> response) {
            handleResponse(key, requestName, request, response, callback);
        }

    }
    /**
     * Static accessor that lets BatchCallback reach the outer instance's logger.
     */
    public static Logger getLogger(LogUploader uploader) {

        return uploader.logger;
    }

}
