package in.pelravex.mobileriskmanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import in.pelravex.common.pref.AccountPref;
import in.pelravex.common.pref.SyncPref;
import in.pelravex.logger.Logger;
import in.pelravex.logger.init.LogInitProvider;
import in.pelravex.mobileriskmanager.common.network.ApiClient;
import in.pelravex.mobileriskmanager.create.model.request.CreateUserRequest;
import in.pelravex.mobileriskmanager.create.model.response.CreateUserResponse;
import in.pelravex.mobileriskmanager.events.EventReceiver;
import in.pelravex.mobileriskmanager.executors.AppExecutors;
import in.pelravex.mobileriskmanager.sync.SyncWorker;

import java.net.SocketTimeoutException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Entry point of the risk manager: creates the risk user for an API key and customer id, keeps
 * the access token the server returns, and schedules the periodic collection of device, event and
 * permission data.
 */
public final class PelraVex {

    private static final String TAG = PelraVex.class.getSimpleName();

    /**
     * Name of the unique periodic work, so a second start replaces the first schedule.
     */
    private static final String SYNC_WORK_NAME = "PelraVexPeriodicSync";

    /**
     * Error code passed to onError when no HTTP status exists: the request timed out or failed to
     * reach the server.
     */
    public static final int ERROR_NETWORK = -1;

    /**
     * Error code passed to onError when the server replied without an access token.
     */
    public static final int ERROR_NO_TOKEN = -2;

    /**
     * The application context, kept by the logger's provider when the process starts; the
     * network header interceptor reads the stored keys through it.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context = LogInitProvider.mContext;

    /**
     * The application context the broadcast receiver feeding EventData is registered on; it is
     * registered once per application.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context eventReceiverContext;

    @NonNull
    private final SyncPref syncPref;

    public interface PelraVexAuthCallback {
        void onSuccess(@NonNull String userAuthToken);

        void onError(int errorCode);
    }

    public PelraVex() {
        syncPref = new SyncPref(context);
    }

    /**
     * The key is stored before the call, so the header interceptor sends it with the request.
     * A reply with an access token stores the token and user hash and calls onSuccess; any other
     * reply calls onError with its HTTP code. The callback runs on the main thread.
     */
    public static void createUser(@NonNull String apiKey,
                                  @NonNull String userId,
                                  @NonNull final PelraVexAuthCallback callback) {
        context = LogInitProvider.mContext;
        final Logger logger = Logger.getLogger(TAG);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final AccountPref accountPref = new AccountPref(context);
        accountPref.saveApiKey(apiKey);
        accountPref.saveUsername(userId);

        CreateUserRequest request = new CreateUserRequest();
        request.setUsername(userId);
        request.setSdkVersionName("2.11.2");

        ApiClient.getInstance().getCreateService().createUser(request)
                .enqueue(new Callback<CreateUserResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CreateUserResponse> call,
                                           @NonNull Response<CreateUserResponse> response) {
                        CreateUserResponse body = response.body();
                        if (response.isSuccessful() && body != null && body.getAccessToken() != null) {
                            accountPref.saveAccessToken(body.getAccessToken());
                            accountPref.saveUserHash(body.getUserHash());
                            final String token = body.getAccessToken();
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(token);
                                }
                            });
                        } else if (response.isSuccessful()) {
                            logger.error("Create User", "No access token");
                            postError(mainHandler, callback, ERROR_NO_TOKEN);
                        } else {
                            logger.error("Create User Error Code", String.valueOf(response.code()));
                            postError(mainHandler, callback, response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CreateUserResponse> call,
                                          @NonNull Throwable t) {
                        if (t instanceof SocketTimeoutException) {
                            logger.error("Create User Network Timeout");
                        } else {
                            logger.error("Create User Failure Message", t.getMessage());
                        }
                        postError(mainHandler, callback, ERROR_NETWORK);
                    }
                });
    }

    private static void postError(@NonNull Handler mainHandler,
                                  @NonNull final PelraVexAuthCallback callback,
                                  final int errorCode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(errorCode);
            }
        });
    }

    /**
     * @param seconds time between two syncs; WorkManager runs periodic work at most every 15
     *                minutes, so shorter values are raised to that
     */
    public void setSyncFrequency(long seconds) {
        syncPref.saveSyncFrequency(seconds);
    }

    /**
     * Starts listening for the broadcast events, runs one sync now and schedules the next ones
     * every sync frequency, under a new sync id.
     */
    public void startPeriodicSync() {
        synchronized (PelraVex.class) {
            Context appContext = context.getApplicationContext();
            if (eventReceiverContext != appContext) {
                EventReceiver.register(appContext);
                eventReceiverContext = appContext;
            }
        }
        syncPref.saveSyncId(UUID.randomUUID().toString());
        syncPref.saveSyncMechanism(SyncPref.SYNC_MECHANISM_PERIODIC);
        syncPref.saveRealTime(false);
        AppExecutors.executeFirst(new SyncWorker.SyncTask(context));

        long interval = Math.max(syncPref.getSyncFrequency(),
                TimeUnit.MILLISECONDS.toSeconds(PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS));
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(SyncWorker.class,
                interval, TimeUnit.SECONDS)
                .setInitialDelay(interval, TimeUnit.SECONDS)
                .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(SYNC_WORK_NAME,
                ExistingPeriodicWorkPolicy.REPLACE, request);
    }
}
