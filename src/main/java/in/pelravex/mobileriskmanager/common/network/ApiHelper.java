/*
 * Sends device info, FCM tokens and batch uploads through ApiClient services and turns each HTTP
 * outcome into a call on a BaseResponseCallback. Every response goes through processResponse. A
 * successful response clears the label's attempt count and reports onSuccess or onFail from the
 * body's status. A 429 or 5xx response schedules a delayed resend via scheduleRetry, which picks
 * the send method again from the request's runtime type and whether a batch key is present, and
 * any other HTTP error clears the count and reports onError. Connection failures are logged
 * without a retry.
 */
package in.pelravex.mobileriskmanager.common.network;

import android.os.AsyncTask;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.pelravex.common.model.request.BatchRequest;
import in.pelravex.common.model.response.StatusMessageResponse;
import in.pelravex.common.network.BaseResponseCallback;
import in.pelravex.logger.Logger;
import in.pelravex.logger.utils.CommonUtil;
import in.pelravex.mobileriskmanager.create.model.request.FcmRequest;
import in.pelravex.mobileriskmanager.devicedata.model.request.DeviceInfo;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.CommonHelpers;

public final class ApiHelper {
    private static final String TAG = "ApiHelper";

    @NonNull
    private final Logger logger = Logger.getLogger(TAG);

    @Nullable
    private static ApiHelper instance = null;

    /**
     * Attempt counts per label, shared by every request with that label and cleared when a response
     * ends the request. The map is created along with the instance in getInstance, which must run
     * before any instance method can be reached.
     */
    private static Map<String, Integer> counts;

    /**
     * Post-increments the stored count for the label, starting absent labels at 0, so the first
     * failure for a label returns 1, the second 2 and so on.
     */
    private int incrementCount(@NonNull String id) {
        Integer count = counts.get(id);
        if (count == null) {
            count = 0;
        }
        counts.put(id, ++count);
        return count;
    }

    private ApiHelper() {
    }

    @NonNull
    public static synchronized ApiHelper getInstance() {
        if (instance == null) {
            instance = new ApiHelper();
            counts = new HashMap<>();
        }

        return instance;
    }

    private void handleStatus(@NonNull final StatusMessageResponse response,
                              @NonNull final BaseResponseCallback callback) {
        // The comparison is exact and case sensitive, so a null status or any other value, such as
        // "ok", is treated as a failure and logged with the server message.
        String status = response.getStatus();
        if (status != null && status.equals("OK")) {
            callback.onSuccess();
        } else {
            callback.onFail();
            logger.error("Status", status);
            logger.error("Message", response.getMessage());
        }
    }

    private <T> void handleResponse(@NonNull final String label,
                                    @NonNull final T type,
                                    @NonNull final Response<StatusMessageResponse> response,
                                    @NonNull final BaseResponseCallback callback) {
        // Passes a null key, which tells scheduleRetry to resend through the device or FCM path
        // rather than the batch path.
        processResponse(null, label, type, response, callback);
    }

    /**
     * Runs on the AsyncTask pool because the retry blocks in a sleep before resending. Counts 1 and
     * 2 sleep 2 and 4 seconds, 3 gives up; the count is cleared when a response ends the request,
     * so the next failure for that label starts again at 2 seconds.
     */
    private <T> void scheduleRetry(@Nullable final String key,
                                   @NonNull final String label,
                                   @NonNull final T type,
                                   @NonNull final BaseResponseCallback callback) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the background thread just before the wait, so the count already
                // includes this attempt. After giving up at 3 the count is not removed, so a later
                // 5xx for that label reaches 4, and 4 % 3 = 1 waits 2 seconds again.
                int count = incrementCount(label);
                int delay = count % 3;

                // every third attempt gives up, otherwise resend after 2 or 4 seconds
                if (delay == 0) {
                    callback.onError();
                } else {
                    // delay is 1 or 2 here, giving 2000 or 4000 ms, and the sleep blocks this pool
                    // thread, not the caller's.
                    SystemClock.sleep(delay * 2000);

                    // A null key marks a request that came through handleResponse. The runtime
                    // type then chooses between the device and FCM senders, and each resend comes
                    // back into processResponse through its own callback.
                    if (key == null) {
                        if (type instanceof DeviceInfo) {
                            sendDeviceInfo((DeviceInfo) type, label, callback);
                        } else if (type instanceof FcmRequest) {
                            sendFcmRequest((FcmRequest) type, label, callback);
                        }
                    } else {
                        // A non-null key comes only from BatchCallback, so the resend goes back
                        // through sendBatch with the same key and label.
                        if (type instanceof BatchRequest) {
                            sendBatch(key, (BatchRequest) type, label, callback);
                        }
                    }
                }
            }
        });
    }

    private <T> void processResponse(@Nullable final String key,
                                     @NonNull final String label,
                                     @NonNull final T type,
                                     @NonNull final Response<StatusMessageResponse> response,
                                     @NonNull final BaseResponseCallback callback) {
        if (response.isSuccessful()) {
            // Clearing here ends any retry cycle, so after a success that followed one 2 second
            // retry, the next failure for this label waits 2 seconds, not 4.
            counts.remove(label);
            if (response.body() != null) {
                handleStatus(response.body(), callback);
            } else {
                logger.error(label + " Response is null");
                callback.onError();
            }
        } else {
            logHttpError(label, response);

            // For example 503 or 429 are resent after a delay, while 400, 401, 403 and 404 end the
            // request with onError at once.
            if (response.code() == 429 ||
                    response.code() >= 500) {
                scheduleRetry(key, label, type, callback);
            } else {
                counts.remove(label);
                callback.onError();
            }
        }
    }

    private void logHttpError(@NonNull final String label, @NonNull Response<StatusMessageResponse> response) {
        // The error body text is read for every code, even for 404, whose log line does not
        // include it.
        String errorMessage = CommonUtil.errorMessage(logger, response.errorBody(), response.message());

        if (response.code() == 401) {
            logger.error(label + " Failed Authentication", errorMessage);
        } else if (response.code() == 403) {
            logger.error(label + " Failed Authorization", errorMessage);
        } else if (response.code() == 404) {
            logger.error(label + " Endpoint not found on the server");
        } else if (response.code() == 429) {
            logger.error(label + " Rate Limit", errorMessage);
        } else {
            logger.error(label + " Error Message", errorMessage);
        }
    }

    public void sendFcmRequest(@NonNull final FcmRequest request,
                               @NonNull final String label,
                               @NonNull final BaseResponseCallback callback) {
        // Responses of any HTTP status go to handleResponse, and onFailure below covers transport
        // errors such as timeouts, where no response exists.
        ApiClient.getInstance().getFcmService().sendFcmToken(request)
                .enqueue(new Callback<StatusMessageResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<StatusMessageResponse> call,
                                           @NonNull Response<StatusMessageResponse> response) {
                        handleResponse(label, request, response, callback);
                    }

                    @Override
                    public void onFailure(@NonNull Call<StatusMessageResponse> call,
                                          @NonNull Throwable t) {
                        if (t instanceof SocketTimeoutException) {
                            logger.error(label + " Network Timeout");
                        } else {
                            logger.error(CommonHelpers.appendTwoStrings(new StringBuilder(), label, " Failure Message"),
                                    CommonUtil.parseFailureResponse(logger, t.getMessage()));
                        }
                    }
                });
    }

    public void sendDeviceInfo(@NonNull final DeviceInfo deviceInfo,
                               @NonNull final String label,
                               @NonNull final BaseResponseCallback callback) {
        // The request's own id is sent next to the body, and unlike a 429 or 5xx status, a
        // transport failure ends in onError without a retry.
        ApiClient.getInstance().getDeviceService().sendInfo(deviceInfo, deviceInfo.getId())
                .enqueue(new Callback<StatusMessageResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<StatusMessageResponse> call,
                                           @NonNull Response<StatusMessageResponse> response) {
                        handleResponse(label, deviceInfo, response, callback);
                    }

                    @Override
                    public void onFailure(@NonNull Call<StatusMessageResponse> call,
                                          @NonNull Throwable t) {
                        if (t instanceof SocketTimeoutException) {
                            logger.error(label + " Network Timeout");
                        } else {
                            logger.error(CommonHelpers.appendTwoStrings(new StringBuilder(), label, " Failure Message"),
                                    CommonUtil.parseFailureResponse(logger, t.getMessage()));
                        }
                        callback.onError();
                    }
                });
    }

    /**
     * Inner class, not static, so it can reach the enclosing singleton's processResponse and
     * logger. It carries the batch key so that a 429 or 5xx response can be resent through
     * sendBatch by scheduleRetry.
     */
    public class BatchCallback<T> implements Callback<StatusMessageResponse> {
        @NonNull
        private final String batchKey;
        @NonNull
        private final String label;
        @NonNull
        private final BatchRequest<T> request;
        @NonNull
        private final BaseResponseCallback callback;

        public BatchCallback(@Nullable final String key,
                             @NonNull final String label,
                             @NonNull final BatchRequest<T> request,
                             @NonNull final BaseResponseCallback callback) {
            this.batchKey = key;
            this.label = label;
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onResponse(@NonNull Call<StatusMessageResponse> call,
                               @NonNull Response<StatusMessageResponse> response) {
            processResponse(batchKey, label, request, response, callback);
        }

        @Override
        public void onFailure(@NonNull Call<StatusMessageResponse> call,
                              @NonNull Throwable t) {
            // Timeouts get a short log line, other throwables have their message parsed before
            // logging, and both end in onError without a retry.
            if (t instanceof SocketTimeoutException) {
                logger.error(label + " Network Timeout");
            } else {
                logger.error(CommonHelpers.appendTwoStrings(new StringBuilder(), label, " Failure Message"),
                        CommonUtil.parseFailureResponse(logger, t.getMessage()));
            }
            callback.onError();
        }
    }

    public <T> void sendBatch(@NonNull final String key,
                              @NonNull final BatchRequest<T> request,
                              @NonNull final String label,
                              @NonNull final BaseResponseCallback callback) {
        // The key and the request id are passed alongside the body, and the same key is kept in
        // the callback for any resend.
        ApiClient.getInstance().getBatchService().uploadBatch(key, request, request.getId())
                .enqueue(new BatchCallback<>(key, label, request, callback));
    }

}
