package in.torvenor.sdk.kyc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import in.torvenor.sdk.kyc.callback.TorvenorCallbacks;
import in.torvenor.sdk.kyc.callback.TorvenorResponseListener;
import in.torvenor.sdk.kyc.nativeflow.TorvenorIDAnalysisActivity;
import in.torvenor.sdk.kyc.nativeflow.TorvenorIDCardType;
import in.torvenor.sdk.kyc.nativeflow.TorvenorTaskRequest;
import in.torvenor.sdk.kyc.nativeflow.TorvenorTaskType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Headless fragment that runs the task list one task at a time. Each task opens
 * TorvenorIDAnalysisActivity, and each outcome arrives in onAnalysisResult, which records it and
 * starts the next task.
 */
public class TorvenorStateLessSession extends Fragment implements TorvenorCallbacks.TorvenorResultListener {
    private boolean initiated = false;
    private String clientId;
    private String baseUrl;
    private String clientSecret;
    private List<TorvenorTaskResponse> taskResponseList = new ArrayList<>();
    private List<TorvenorTaskRequest> taskRequestList;
    private int taskIndex = 0;
    private AppCompatActivity mActivity;
    private TorvenorResponseListener torvenorResponseListener = null;

    private TorvenorEnvironment environment;
    private String logo;
    private String referenceId;
    private String uniqueRequestId;

    /**
     * <p>
     * Initializes the KYC SDK with client-id , client-secret and environment.
     *
     * @param mActivity    : Calling parent Activity of the SDK
     * @param kycConfig    : TorvenorKycConfig instance for configuring environment, logo, primary color, secondary color and error text color of SDK.
     * @param clientId     : Client-id of the organization
     * @param clientSecret : Client-secret of the organization
     * @throws Exception : @link TorvenorException instance
     */
    public void init(AppCompatActivity mActivity, TorvenorKycConfig kycConfig, String clientId, String clientSecret) throws Exception {
        // Clears credentials and the registered result listener before the new config is applied.
        // It also restarts taskIndex and the collected responses, and clears initiated until the
        // new config passes.
        reset();
        // Only SANDBOX and PRODUCTION are accepted. A null or any other environment throws
        // INVALID_INPUT before any field is set.
        if (kycConfig.getEnvironment() != null && kycConfig.getEnvironment().equals(TorvenorEnvironment.SANDBOX)) {
            baseUrl = "https://ext.northwind.example:444";
        } else if (kycConfig.getEnvironment() != null && kycConfig.getEnvironment().equals(TorvenorEnvironment.PRODUCTION)) {
            baseUrl = "https://api.northwind.example";
        } else {
            throw new TorvenorException(TorvenorException.TorvenorKYCErrorCode.INVALID_INPUT, "Invalid value for Northwind Environment");
        }
        this.environment = kycConfig.getEnvironment();
        this.logo = kycConfig.getLogo();
        this.mActivity = mActivity;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        initiated = true;
        TorvenorCustomizeColor torvenorCustomizeColor = TorvenorCustomizeColor.getInstance();
        torvenorCustomizeColor.setPrimaryColor(mActivity, kycConfig.getPrimaryColor());
        torvenorCustomizeColor.setSecondaryColor(mActivity, kycConfig.getSecondaryColor());
        torvenorCustomizeColor.setNegativeColor(mActivity, kycConfig.getErrorTextColor());
    }

    /**
     * <p>
     * Starts a stateless KYC session.
     * Initiates UI for each task a/c to the given input list of taskRequestList
     * and returns the list of TorvenorTaskResponse through the given TorvenorResponseListener.
     *
     * @param taskRequestList      : list of taskRequestList instance of tasks as required.
     * @param torvenorResponseListener : @link TorvenorResponseListener instance of callback mechanism from SDk to calling Activity.
     * @throws TorvenorException : Exception thrown if data is not proper.
     */
    public void startStateLessSession(@NonNull List<TorvenorTaskRequest> taskRequestList, @NonNull TorvenorResponseListener torvenorResponseListener) throws TorvenorException {
        // Both start methods require a completed init and a non-empty list. An empty list throws
        // TORVENOR_TASK_INVALID_INPUT.
        if (!initiated) {
            throw new TorvenorException(TorvenorException.TorvenorKYCErrorCode.INIT_NOT_CALLED);
        }
        if (taskRequestList.size() == 0) {
            throw new TorvenorException(TorvenorException.TorvenorKYCErrorCode.TORVENOR_TASK_INVALID_INPUT);
        }
        // The caller's list is held by reference, so it must not change while tasks run.
        this.taskRequestList = taskRequestList;
        this.torvenorResponseListener = torvenorResponseListener;

        TorvenorUtil.generateRandomString(mActivity, 15);
        // The receiver is registered before the fragment is added, so the event sent when the
        // first task starts can reach the listener.
        registerTorvenorBroadCast();
        // Adding the fragment leads to onCreate, which starts the first task. The commit is
        // asynchronous, so this method returns before any task runs.
        mActivity.getSupportFragmentManager().beginTransaction().add(this, null).commit();

    }


    /**
     * <p>
     * Starts a stateless KYC session.
     * Initiates UI for each task a/c to the given input list of taskRequestList
     * and returns the list of TorvenorTaskResponse through the given TorvenorResponseListener.
     *
     * @param taskRequestList      : list of taskRequestList instance of tasks as required.
     * @param referenceId :  reference_id of the unique kyc session
     * @param uniqueRequestId      : unique_request_id of the unique kyc session
     * @param torvenorResponseListener : @link TorvenorResponseListener instance of callback mechanism from SDk to calling Activity.
     * @throws TorvenorException : Exception thrown if data is not proper.
     */
    public void startStateLessSession(@NonNull List<TorvenorTaskRequest> taskRequestList, String referenceId, String uniqueRequestId, @NonNull TorvenorResponseListener torvenorResponseListener) throws TorvenorException {
        if (!initiated) {
            throw new TorvenorException(TorvenorException.TorvenorKYCErrorCode.INIT_NOT_CALLED);
        }
        if (taskRequestList.size() == 0) {
            throw new TorvenorException(TorvenorException.TorvenorKYCErrorCode.TORVENOR_TASK_INVALID_INPUT);
        }
        this.torvenorResponseListener = torvenorResponseListener;
        this.taskRequestList = taskRequestList;
        // Empty or null ids are not forwarded to the task activity.
        this.referenceId = referenceId;
        this.uniqueRequestId = uniqueRequestId;
        TorvenorUtil.generateRandomString(mActivity, 15);
        registerTorvenorBroadCast();
        mActivity.getSupportFragmentManager().beginTransaction().add(this, null).commit();

    }

    private void doIdCardVerification(List<TorvenorIDCardType> idTypeList, boolean faceMatch, boolean bothSide,
                                      boolean verify, TorvenorTaskType taskType, int face_match_percentage, boolean enableFaceDetection,
                                      boolean isLivenessCheckRequired, int numberOfDetection) {
        boolean isAllOptionsRequired = true;
        Intent intent = new Intent(mActivity, TorvenorIDAnalysisActivity.class);
        // For ID_ANALYSIS with no allowed types, four default ID types are offered and
        // ID_TYPE_VALIDATE is sent as false. In every other case it is true.
        if (taskType.name().equals("ID_ANALYSIS") && (idTypeList == null || idTypeList.size() == 0)) {
            if (idTypeList == null) {
                idTypeList = new ArrayList<>();
            }
            idTypeList.add(TorvenorIDCardType.PAN);
            idTypeList.add(TorvenorIDCardType.VOTER_ID);
            idTypeList.add(TorvenorIDCardType.PASSPORT);
            idTypeList.add(TorvenorIDCardType.DRIVING_LICENSE);
            isAllOptionsRequired = false;
        }
        intent.putExtra("environment", environment.toString());
        intent.putExtra("base_url", baseUrl);
        intent.putExtra("client_id", clientId);
        intent.putExtra("client_secret", clientSecret);
        intent.putExtra("face_match", faceMatch);
        intent.putExtra("both_side", bothSide);
        intent.putExtra("verify", verify);
        intent.putExtra("enableFaceDetection", enableFaceDetection);
        intent.putExtra("task_type", taskType.name());
        intent.putExtra("face_match_percent", face_match_percentage);
        intent.putExtra("ID_TYPE_VALIDATE", isAllOptionsRequired);
        intent.putExtra("liveness_on", isLivenessCheckRequired);
        intent.putExtra("number_detection", numberOfDetection);
        // The list must be an ArrayList at runtime; otherwise the raw cast throws
        // ClassCastException.
        intent.putParcelableArrayListExtra("ID_TYPE_LIST", (ArrayList) idTypeList);
        if (logo != null && !"".equals(logo)) {
            intent.putExtra("logo", logo);
        }
        if (referenceId != null && !"".equals(referenceId)) {
            intent.putExtra("reference_id", this.referenceId);
        }
        if (uniqueRequestId != null && !"".equals(uniqueRequestId)) {
            intent.putExtra("unique_request_id", this.uniqueRequestId);
        }
        // This fragment does not override onActivityResult, so task outcomes are taken only from
        // onAnalysisResult.
        startActivityForResult(intent, 90);
    }

    private void executeTask(int index) {
        // Past the last task, every collected response goes to the success callback and the
        // fragment removes itself. commitAllowingStateLoss lets removal go ahead after state is
        // saved. If removal still throws, the user is asked to press back.
        if (taskRequestList == null || index >= taskRequestList.size()) {
            onKYCSuccess(taskResponseList);
            try {
                mActivity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } catch (Exception ex) {
                Toast.makeText(mActivity, "Press back to go to original screen.", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        TorvenorTaskRequest taskRequest = taskRequestList.get(index);
        TorvenorUtil.sendBroadcastMessage(mActivity, taskRequest.getTaskType().name());
        switch (taskRequest.getTaskType()) {
            // OFFLINE_KYC always sends bothSide as false, whatever the request says.
            case OFFLINE_KYC:
                doIdCardVerification(taskRequest.getAllowedSubTypes(), taskRequest.isFaceMatch(), false
                        , taskRequest.isVerify(), taskRequest.getTaskType(), taskRequest.getMinimumFaceMatch(),
                        taskRequest.isEnableFaceDetection(), taskRequest.isLivenessON(),
                        taskRequest.getNumberOfDetection());
                break;
            case ID_ANALYSIS:
            case SELFIE:
                doIdCardVerification(taskRequest.getAllowedSubTypes(), taskRequest.isFaceMatch(), taskRequest.isBothSide()
                        , taskRequest.isVerify(), taskRequest.getTaskType(), taskRequest.getMinimumFaceMatch(),
                        taskRequest.isEnableFaceDetection(), taskRequest.isLivenessON(),
                        taskRequest.getNumberOfDetection());
                break;
        }
    }

    /**
     * If the stored listener throws, for example when it is null, the host activity is used
     * instead. That activity must implement TorvenorResponseListener, or the cast throws.
     */
    private void onKYCFailure(List<TorvenorTaskResponse> taskResponse) {
        try {
            torvenorResponseListener.onTorvenorResponseFailure(taskResponse);
        } catch (Exception e) {
            torvenorResponseListener = (TorvenorResponseListener) getActivity();
            torvenorResponseListener.onTorvenorResponseFailure(taskResponse);
        }
    }

    private void onKYCSuccess(List<TorvenorTaskResponse> taskResponses) {
        try {
            torvenorResponseListener.onTorvenorResponseSuccess(taskResponses);
        } catch (Exception e) {
            torvenorResponseListener = (TorvenorResponseListener) getActivity();
            torvenorResponseListener.onTorvenorResponseSuccess(taskResponses);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept with its task list across a recreation of the host, so the framework does not
        // rebuild it empty while a task activity is open.
        setRetainInstance(true);
        try {
            TorvenorCallbacks.getInstance().registerResultListener(this);
            // Runs the task at the current taskIndex. Any error here is only logged.
            executeTask(taskIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops events and result callbacks from reaching this fragment once it is detached, unless
        // the host is only being recreated: the retained fragment then takes the task's result.
        if (requireActivity().isChangingConfigurations()) return;
        unRegisterTorvenorBroadCast();
        TorvenorCallbacks.getInstance().registerResultListener(null);
    }

    @Override
    public void onAnalysisResult(int status, String message, String selfieUri, String firstOptionUri, String secondOptionUri) {
        // The host activity is fetched again, since it may have been recreated while the task
        // activity was open.
        mActivity = (AppCompatActivity) getActivity();
        JSONObject jsonObject;
        // Statuses 1006, 1001 and 10011 record a successful response and advance to the next task.
        // Any other status ends the session.
        if (status == TorvenorSessionConstants.IDCARD_ANALYSIS_SUCCESS) {
            try {
                if (message == null || message.equals("")) {
                    message = "ID card analysis failure";
                }
                // message is parsed as a JSON object. Text that does not parse is stored under
                // "message" instead, so a response is still added for this task.
                jsonObject = toJsonObject(message);
                jsonObject.put("selfie_uri", selfieUri);
                jsonObject.put("id_front_uri", firstOptionUri);
                jsonObject.put("id_back_uri", secondOptionUri);
                // taskIndex must still point at the finished task here; it is incremented only in
                // the executeTask call below.
                TorvenorTaskResponse kycResponse = new TorvenorTaskResponse(taskRequestList.get(taskIndex), jsonObject, true);
                taskResponseList.add(kycResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
            executeTask(++taskIndex);
        } else if (status == TorvenorSessionConstants.OFFLINE_KYC_SUCCESS) {
            try {
                if (message == null || message.equals("")) {
                    message = "KYC failure";
                }
                jsonObject = toJsonObject(message);
                jsonObject.put("selfie_uri", selfieUri);
                TorvenorTaskResponse kycResponse = new TorvenorTaskResponse(taskRequestList.get(taskIndex), jsonObject, true);
                taskResponseList.add(kycResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
            executeTask(++taskIndex);
        } else if (status == TorvenorSessionConstants.IMAGE_CAPTURED_RESPONSE) {
            try {
                jsonObject = new JSONObject();
                // For this status, message is stored as the selfie URI and is not parsed.
                jsonObject.put("selfie_uri", message);
                jsonObject.put("responseCode", status);
                TorvenorTaskResponse kycResponse = new TorvenorTaskResponse(taskRequestList.get(taskIndex), jsonObject, true);
                taskResponseList.add(kycResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
            executeTask(++taskIndex);
        } else {
            try {
                if (message == null || message.equals("")) {
                    message = "KYC Failure";
                }
                jsonObject = new JSONObject();
                jsonObject.put("responseCode", status);
                jsonObject.put("message", message);
                // The failure path marks the response unsuccessful and reports every response
                // gathered so far. It then removes the fragment without advancing taskIndex, so
                // later tasks never run.
                TorvenorTaskResponse kycResponse = new TorvenorTaskResponse(taskRequestList.get(taskIndex), jsonObject, false);
                taskResponseList.add(kycResponse);
                onKYCFailure(taskResponseList);
                try {
                    mActivity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                } catch (Exception ex) {
                    Toast.makeText(mActivity, "Press back to go to original screen.", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }


    /* Event tracker broadcasts, forwarded to the response listener */

    private void registerTorvenorBroadCast() {
        // The action comes from a stored preference. onReceive reads the same key, so both must
        // resolve to the same value.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver((digitBroadCastReceiver),
                new IntentFilter(TorvenorIntentFilter.getPreference(mActivity, "TORVENOR_EVENT_TRACKER_KEY"))
        );
    }

    private void unRegisterTorvenorBroadCast() {
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(digitBroadCastReceiver);
    }

    private BroadcastReceiver digitBroadCastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(TorvenorIntentFilter.getPreference(mActivity, "TORVENOR_EVENT_TRACKER_KEY"))) {
                String payloadMessage = intent.getStringExtra("message");
                JSONObject eventTrackerObjet = null;
                try {
                    // The payload string is wrapped as {"event": message}. A null payload leaves
                    // the key out.
                    eventTrackerObjet = new JSONObject()
                            .put("event", payloadMessage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    torvenorResponseListener.onTorvenorEventTracker(eventTrackerObjet);
                } catch (Exception e) {
                    torvenorResponseListener = (TorvenorResponseListener) getActivity();
                    torvenorResponseListener.onTorvenorEventTracker(eventTrackerObjet);
                }
            }
        }
    };

    private JSONObject toJsonObject(String message) {
        try {
            return new JSONObject(message);
        } catch (JSONException e) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("message", message);
            } catch (JSONException ignored) {
            }
            return jsonObject;
        }
    }

    private void reset() {
        initiated = false;
        taskIndex = 0;
        taskResponseList = new ArrayList<>();
        mActivity = null;
        clientId = "";
        clientSecret = "";
        environment = null;
        TorvenorCallbacks.getInstance().registerResultListener(null);
    }
}
