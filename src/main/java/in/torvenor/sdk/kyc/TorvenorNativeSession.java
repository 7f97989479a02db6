/*
 * Runs a native KYC session as a headless fragment. init stores the credentials, the host for the
 * chosen environment, the logo and the theme colours. A startNativeSession overload records
 * optional identifiers and adds the fragment, and onCreate then launches TorvenorMainActivity with
 * those values as extras. When that activity returns, onActivityResult turns the result code and
 * "message" extra into a JSONObject, calls the host's success or failure method by reflection, and
 * removes the fragment. Only the no-argument start registers the event-tracker receiver, and
 * onDetach unregisters it; init must succeed before any start call.
 */
package in.torvenor.sdk.kyc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Headless fragment that launches TorvenorMainActivity for a native session and hands the result back
 * to the hosting activity by reflection. The host must declare public
 * onTorvenorNativeKycSuccess(JSONObject) and onTorvenorNativeKycFailure(JSONObject). It may also declare
 * onTorvenorNativeEventTracker(JSONObject).
 */
public class TorvenorNativeSession extends Fragment {

    /**
     * Session inputs that onCreate copies into the launch intent; callerClassName is refreshed
     * from the live activity before each reflective call.
     */
    private String referenceId, uniqueRequestId, baseUrl, clientId, clientSecret, callerClassName, logo;
    private TorvenorEnvironment environment;
    private AppCompatActivity activity;
    /**
     * Set only at the end of a successful init and cleared by reset; every startNativeSession
     * overload checks it before touching activity.
     */
    private boolean initiated = false;
    /**
     * Filled only by the three-argument start and sent as the additional_data extra only when it
     * has at least one entry.
     */
    private HashMap<String, String> additionaldata;
    /**
     * Handles only local broadcasts whose action equals the stored "TORVENOR_EVENT_TRACKER_KEY"
     * preference. The "message" extra is forwarded to the host as {"event": message}.
     */
    private BroadcastReceiver digitBroadCastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The IntentFilter already limits deliveries to this action; the comparison rechecks
            // it against the preference value read at delivery time.
            if (intent.getAction()
                    .equals(TorvenorIntentFilter.getPreference(TorvenorNativeSession.this.activity, "TORVENOR_EVENT_TRACKER_KEY"))) {
                String event = intent.getStringExtra("message");
                // The host may have been recreated since init, so the current activity is read
                // again before its class name is taken.
                TorvenorNativeSession.this.activity = (AppCompatActivity) getActivity();
                callerClassName = TorvenorNativeSession.this.activity.getClass().getName();

                // getMethod matches exact parameter types, so the host's tracker method must take
                // exactly one JSONObject.
                Class<?>[] argument = new Class[]{JSONObject.class};
                Object[] parameterObjects = new Object[1];
                try {
                    parameterObjects[0] = new JSONObject().put("event", event);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // Any failure here, whether the method is missing or throws, is ignored
                    // because the tracker method is optional for the host.
                    Class mCallerClass = Class.forName(callerClassName);
                    Method cal_Method = mCallerClass.getMethod(
                            "onTorvenorNativeEventTracker", argument);
                    cal_Method
                            .invoke(TorvenorNativeSession.this.activity, parameterObjects);
                } catch (final Exception e) {
                }
            }
        }
    };

    /**
     * Looks up the public onTorvenorNativeKycFailure(JSONObject) on the class named by
     * callerClassName and invokes it on activity. Both fields must already be set by
     * onActivityResult. A failed lookup and a failed invocation show different short toasts, and
     * nothing is rethrown to the caller.
     */
    private void onKYCFailure(JSONObject data) {
        Class<?>[] argument = new Class[1];
        argument[0] = JSONObject.class;
        Object[] parameterObjects = new Object[1];
        parameterObjects[0] = data;
        try {
            Class mCallerClass = Class.forName(callerClassName);
            Method cal_Method = mCallerClass.getMethod("onTorvenorNativeKycFailure",
                    argument);
            try {
                cal_Method.invoke(activity, parameterObjects);
            } catch (final Exception e) {
                Toast.makeText(activity, "Error while trying to call onTorvenorNativeKycFailure", Toast.LENGTH_SHORT).show();
            }
        } catch (final Exception e) {
            Toast.makeText(activity, "onTorvenorNativeKycFailure method not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same reflective dispatch as onKYCFailure, but for onTorvenorNativeKycSuccess. getMethod
     * finds only public methods, including inherited ones, so a callback with narrower access
     * gives the "not found" toast.
     */
    private void onKYCSuccess(JSONObject data) {
        Class<?>[] argument = new Class[1];
        argument[0] = JSONObject.class;
        Object[] parameterObjects = new Object[1];
        parameterObjects[0] = data;

        try {
            Class mCallerClass = Class.forName(callerClassName);
            Method cal_Method = mCallerClass.getMethod(
                    "onTorvenorNativeKycSuccess", argument);
            try {
                cal_Method.invoke(activity, parameterObjects);
            } catch (final Exception e) {
                Toast.makeText(activity, "Error while trying to call onTorvenorNativeKycSuccess", Toast.LENGTH_SHORT).show();
            }
        } catch (final Exception e) {
            Toast.makeText(activity, "onTorvenorNativeKycSuccess method not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the in-process LocalBroadcastManager, so only broadcasts sent through it arrive. The
     * action is read from the preference once, at registration, and the filter does not follow
     * later changes to it.
     */
    private void registerTorvenorBroadCast() {

        LocalBroadcastManager.getInstance(activity)
                .registerReceiver(digitBroadCastReceiver, new IntentFilter(TorvenorIntentFilter.getPreference(activity, "TORVENOR_EVENT_TRACKER_KEY")));
    }

    /**
     * Runs first in init, so if init then throws on an invalid environment, initiated stays false
     * and every start call fails with INIT_NOT_CALLED.
     */
    private void reset() {
        activity = null;
        initiated = false;
        clientId = "";
        clientSecret = "";
    }

    private void unRegisterTorvenorBroadCast() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(digitBroadCastReceiver);
    }

    /**
     * Checks the environment before storing anything. A null or unrecognised value throws
     * INVALID_INPUT and leaves the instance uninitialised, because reset has already run.
     */
    public void init(AppCompatActivity activity, TorvenorKycConfig config, String clientId, String clientSecret) throws Exception {
        reset();
        // SANDBOX and PRODUCTION each select their own host; the null check comes first so a
        // missing environment reaches the exception instead of calling equals on null.
        if (config.environment != null && config.environment.equals(TorvenorEnvironment.SANDBOX)) {
            baseUrl = "https://ext.torvenor.in:444";
        } else if (config.environment != null && config.environment.equals(TorvenorEnvironment.PRODUCTION)) {
            baseUrl = "https://api.torvenor.in";
        } else {
            throw new TorvenorException(TorvenorException.TorvenorKYCErrorCode.INVALID_INPUT, "Invalid value for Torvenor Environment");
        }
        this.activity = activity;
        logo = config.getLogo();
        environment = config.environment;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        initiated = true;
        // The colours go into the shared TorvenorCustomizeColor instance, so they apply to
        // whatever later reads that instance, not just to this session.
        TorvenorCustomizeColor customizeColor = TorvenorCustomizeColor.getInstance();
        customizeColor.setPrimaryColor(activity, config.getPrimaryColor());
        customizeColor.setSecondaryColor(activity, config.getSecondaryColor());
        customizeColor.setNegativeColor(activity, config.getErrorTextColor());
    }

    /**
     * Dispatches on resultCode only; requestCode is not checked. A success code with extras parses
     * "message" as JSON for the success method. RESPONSE_CODE_NETWORK_ISSUE and every other code
     * become {"code", "message"} for the failure method.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // getActivity is used because the activity stored by init may have been recreated while
        // the session activity was in front.
        this.activity = (AppCompatActivity) getActivity();
        callerClassName = this.activity.getClass().getName();
        // A success code with no extras falls through to the last branch. For example, code 1001
        // with a null intent is reported as a failure {"code":1001,"message":"KYC Failure"}.
        if (data != null && data.getExtras() != null && resultCode == TorvenorSessionConstants.RESPONSE_CODE_SUCCESS) {
            String message = data.getStringExtra("message");
            try {
                // If "message" is absent or not valid JSON, the exception is swallowed and no
                // callback runs, but the fragment is still removed below.
                JSONObject jsonObject = new JSONObject(message);
                onKYCSuccess(jsonObject);
            } catch (Exception e) {
            }
        } else if (data != null && resultCode == TorvenorSessionConstants.RESPONSE_CODE_NETWORK_ISSUE) {
            // Here a missing message stays null, and JSONObject.put with a null value drops the
            // key, so the host receives only {"code":1004}.
            String message = data.getStringExtra("message");
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code", resultCode);
                jsonObject.put("message", message);
                onKYCFailure(jsonObject);
            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            try {
                // Covers cancel, every other code and a null intent. For example,
                // RESPONSE_CODE_CANCEL with no message becomes {"code":-1000,"message":"KYC
                // Failure"}.
                String message = data != null ? data.getStringExtra("message") : null;
                if (message == null) {
                    message = "KYC Failure";
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("code", resultCode);
                jsonObject.put("message", message);
                onKYCFailure(jsonObject);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // The fragment removes itself after each result so a later start can add it again. If the
        // commit throws, for example after the host's state was saved, the user is asked to go
        // back.
        try {
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.remove(this).commit();
        } catch (Exception e) {
            Toast.makeText(activity, "Press back to go to original screen.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs once the add transaction in startNativeSession attaches the fragment, so the session
     * starts immediately. Any exception is swallowed, in which case no activity starts and no
     * callback follows.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Intent intent = new Intent(getActivity(), TorvenorMainActivity.class);
            intent.putExtra("environment", environment.toString());
            intent.putExtra("base_url", baseUrl);
            intent.putExtra("client_id", clientId);
            intent.putExtra("client_secret", clientSecret);
            intent.putExtra("session_type", TorvenorSessionConstants.NATIVE_SESSION);
            // Optional values are added only when non-empty, so TorvenorMainActivity sees empty
            // strings as absent extras.
            if (logo != null && !"".equals(logo)) {
                intent.putExtra("logo", logo);
            }
            if (referenceId != null && !"".equals(referenceId)) {
                intent.putExtra("reference_id", referenceId);
            }
            if (uniqueRequestId != null && !"".equals(uniqueRequestId)) {
                intent.putExtra("unique_request_id", uniqueRequestId);
            }
            if (additionaldata != null && additionaldata.size() > 0) {
                intent.putExtra("additional_data", additionaldata);
            }
            // The result returns to this fragment's onActivityResult because the fragment, not the
            // host activity, started it.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with registerTorvenorBroadCast, so the receiver does not outlive the fragment.
        unRegisterTorvenorBroadCast();
    }

    /**
     * Stores the identifiers and adds this fragment without a container or tag, which triggers
     * onCreate and the launch. It does not register the event-tracker receiver.
     */
    public void startNativeSession(String referenceId, String uniqueRequestId) throws Exception {
        if (!initiated) {
            throw new TorvenorException(TorvenorException.TorvenorKYCErrorCode.INIT_NOT_CALLED);
        } else {
            this.referenceId = referenceId;
            this.uniqueRequestId = uniqueRequestId;
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(this, null).commit();
        }
    }

    /**
     * Same as the two-argument overload, but also keeps the additionalData map by reference for
     * onCreate's additional_data extra.
     */
    public void startNativeSession(String referenceId, String uniqueRequestId, HashMap<String, String> additionalData) throws Exception {
        if (!initiated) {
            throw new TorvenorException(TorvenorException.TorvenorKYCErrorCode.INIT_NOT_CALLED);
        } else {
            this.referenceId = referenceId;
            this.uniqueRequestId = uniqueRequestId;
            this.additionaldata = additionalData;
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(this, null).commit();
        }
    }

    /**
     * Before adding the fragment, calls generateRandomString with MAX_LENGTH (15) and discards its
     * return value. It then registers the receiver so tracker broadcasts during the session reach
     * the host.
     */
    public void startNativeSession() throws Exception {
        if (!initiated) {
            throw new TorvenorException(TorvenorException.TorvenorKYCErrorCode.INIT_NOT_CALLED);
        } else {
            TorvenorUtil.generateRandomString(activity, TorvenorSessionConstants.MAX_LENGTH);
            registerTorvenorBroadCast();
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(this, null).commit();
        }
    }
}
