/*
 * Runs a workflow KYC session as a headless fragment. init chooses the host for the environment
 * and applies theme colours. A startSession overload stores documentId, customerIdentifier and an
 * optional token and params, then adds the fragment so onCreate launches TorvenorMainActivity.
 * onActivityResult turns the result code and extras into a message or a JSON state string, passes
 * it with documentId to the host's two-String methods by reflection, and removes the fragment.
 * documentId is kept in instance state so a recreated fragment can still report it.
 */
package in.torvenor.sdk.kyc;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Headless fragment that runs a workflow session in TorvenorMainActivity. The host must declare
 * public onTorvenorKycSuccess(String, String) and onTorvenorKycFailure(String, String), which receive
 * documentId and a message or state string.
 */
public class TorvenorSession extends Fragment {

    /**
     * Values from init and startSession that onCreate copies into the launch intent; documentId is
     * also the first argument of both host callbacks.
     */
    private String documentId, customerIdentifier, baseUrl, callerClassName, logo, tokenId;
    private TorvenorEnvironment environment;
    private AppCompatActivity activity;
    private boolean initiated = false;
    private HashMap<String, String> additionalParams;

    /**
     * Clears the identifiers, token and params so values from an earlier session are not sent with
     * the next one. It runs before validation in init, so a failed init leaves initiated false.
     */
    private void reset() {
        activity = null;
        initiated = false;
        documentId = "";
        customerIdentifier = "";
        tokenId = "";
        if (additionalParams != null) {
            additionalParams = null;
        }
    }

    /**
     * Takes no credentials. SANDBOX and PRODUCTION select different hosts, and anything else,
     * including null, throws INVALID_INPUT, after which start calls fail with INIT_NOT_CALLED.
     */
    public void init(AppCompatActivity activity, TorvenorKycConfig config) throws Exception {
        reset();
        if (config.environment != null && config.environment.equals(TorvenorEnvironment.SANDBOX)) {
            baseUrl = "https://ext.torvenor.in";
        } else if (config.environment != null && config.environment.equals(TorvenorEnvironment.PRODUCTION)) {
            baseUrl = "https://app.torvenor.in";
        } else {
            throw new TorvenorException(TorvenorException.TorvenorKYCErrorCode.INVALID_INPUT, "Invalid value for Torvenor Environment");
        }
        this.activity = activity;
        logo = config.getLogo();
        environment = config.environment;
        initiated = true;
        // Colours are stored in the shared TorvenorCustomizeColor instance, so they affect
        // whatever later reads it.
        TorvenorCustomizeColor customizeColor = TorvenorCustomizeColor.getInstance();
        customizeColor.setPrimaryColor(activity, config.getPrimaryColor());
        customizeColor.setSecondaryColor(activity, config.getSecondaryColor());
        customizeColor.setNegativeColor(activity, config.getErrorTextColor());
    }

    /**
     * Builds the second callback argument from the result code. Success passes a plain message.
     * The permissions code and every other code pass a JSON string describing the screen and
     * message. requestCode is not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.activity = (AppCompatActivity) getActivity();
        callerClassName = this.activity.getClass().getName();
        String message = null;
        String laststate = null;
        String screenName = null;
        String step = null;

        // Extras are read only when present; missing ones stay null and decide which branch below
        // runs.
        if (data != null && data.getExtras() != null) {
            message = data.getStringExtra("message");
            laststate = data.getStringExtra("last_state");
            screenName = data.getStringExtra("screen_name");
            step = data.getStringExtra("step");
        }
        // Success always reports plain text, for example "KYC Success" when the activity sent no
        // message.
        if (resultCode == TorvenorSessionConstants.RESPONSE_CODE_SUCCESS) {
            if (message == null)
                message = "KYC Success";

            onKYCSuccess(documentId, message);
        } else if (resultCode == TorvenorException.TorvenorKYCErrorCode.TORVENOR_PERMISSIONS_REQUIRED.getErrorCode()) {
            try {
                JSONObject object = new JSONObject();
                object.put("screen", screenName);
                object.put("message", message);
                object.put("error_code", resultCode);
                laststate = object.toString();
            } catch (Exception e) {
                e.getMessage();
            }
            onKYCFailure(documentId, laststate);
        } else {
            if (message == null)
                message = "KYC Failure";

            // No last_state, for example a result returned before any screen, is reported as the
            // "starting_torvenor" state.
            if (laststate == null) {
                try {
                    JSONObject object = new JSONObject();
                    object.put("screen", "starting_torvenor");
                    object.put("state_code", "starting_torvenor");
                    object.put("message", message);
                    laststate = object.toString();
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                // last_state only selects this branch; the reported string is rebuilt from step,
                // screen, message and the code. For example, code 1005 with step "s1" gives
                // {"step":"s1",...,"error_code":1005}.
                JSONObject object = new JSONObject();
                try {
                    object.put("step", step);
                    object.put("screen", screenName);
                    object.put("message", message);
                    object.put("error_code", resultCode);
                    laststate = object.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            onKYCFailure(documentId, laststate);
        }
        // The fragment removes itself after every result so a later startSession can add it again.
        // If the commit throws, for example after state is saved, a toast asks the user to go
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
     * On first creation, launches the workflow session. document_id, customer_identifier,
     * environment, base_url and session_type are always sent; logo, token_id and additional_data
     * are sent only when non-empty.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated by the system: the session activity is already running and its result
            // comes back to this instance.
            documentId = savedInstanceState.getString("document_id");
            return;
        }

        try {
            // Uses the activity stored by init, not getActivity() as onActivityResult does.
            Intent intent = new Intent(activity, TorvenorMainActivity.class);
            intent.putExtra("document_id", documentId);
            intent.putExtra("customer_identifier", customerIdentifier);
            intent.putExtra("environment", environment.toString());
            intent.putExtra("base_url", baseUrl);
            intent.putExtra("session_type", TorvenorSessionConstants.WORKFLOW_SESSION);
            if (logo != null && !"".equals(logo)) {
                intent.putExtra("logo", logo);
            }
            if (tokenId != null && !"".equals(tokenId)) {
                intent.putExtra("token_id", tokenId);
            }
            if (additionalParams != null && additionalParams.size() > 0) {
                intent.putExtra("additional_data", additionalParams);
            }
            // Exceptions are printed and swallowed, so a failed launch gives no callback and
            // leaves the fragment attached.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depends on callerClassName and activity, which onActivityResult sets just before calling it.
     * Lookup failure and invocation failure show different toasts; neither is rethrown.
     */
    public void onKYCFailure(String documentId, String message) {
        Class<?>[] argument = new Class[2];
        argument[0] = String.class;
        argument[1] = String.class;
        Object[] parameterObjects = new Object[2];
        parameterObjects[0] = documentId;
        parameterObjects[1] = message;
        try {
            Class mCallerClass = Class.forName(callerClassName);
            Method cal_Method = mCallerClass.getMethod("onTorvenorKycFailure",
                    argument);
            try {
                cal_Method.invoke(activity, parameterObjects);
            } catch (final Exception e) {
                Toast.makeText(activity, "Error while trying to call onTorvenorKycFailure", Toast.LENGTH_SHORT).show();
            }
        } catch (final Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "onTorvenorKycFailure method not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same reflective dispatch as onKYCFailure, for the host's public onTorvenorKycSuccess(String,
     * String).
     */
    public void onKYCSuccess(String documentId, String message) {
        Class<?>[] argument = new Class[2];
        argument[0] = String.class;
        argument[1] = String.class;
        Object[] parameterObjects = new Object[2];
        parameterObjects[0] = documentId;
        parameterObjects[1] = message;

        try {
            Class mCallerClass = Class.forName(callerClassName);
            Method cal_Method = mCallerClass.getMethod(
                    "onTorvenorKycSuccess", argument);
            try {
                cal_Method.invoke(activity, parameterObjects);
            } catch (final Exception e) {
                Toast.makeText(activity, "Error while trying to call onTorvenorKycSuccess", Toast.LENGTH_SHORT).show();
            }
        } catch (final Exception e) {
            Toast.makeText(activity, "onTorvenorKycSuccess method not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only documentId is saved, because a recreated instance does not relaunch the activity and
     * needs only documentId for the callbacks.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("document_id", documentId);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Sends no token; after a fresh init, tokenId is the empty string from reset, so onCreate
     * omits token_id.
     */
    @Deprecated
    public void startSession(String documentId, String customerIdentifier) throws Exception {
        if (!initiated) {
            throw new TorvenorException(TorvenorException.TorvenorKYCErrorCode.INIT_NOT_CALLED);
        } else {
            this.documentId = documentId;
            this.customerIdentifier = customerIdentifier;
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(this, null).commit();
        }
    }

    /**
     * Adds token_id to the launch extras when non-empty, and keeps any params left from an earlier
     * call until the next init.
     */
    public void startSession(String documentId, String customerIdentifier, String tokenId) throws Exception {
        if (!initiated) {
            throw new TorvenorException(TorvenorException.TorvenorKYCErrorCode.INIT_NOT_CALLED);
        } else {
            this.documentId = documentId;
            this.customerIdentifier = customerIdentifier;
            this.tokenId = tokenId;
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(this, null).commit();
        }
    }

    /**
     * Keeps params by reference and sends them as additional_data when non-empty; the next init
     * clears them through reset.
     */
    public void startSession(String documentId, String customerIdentifier, String tokenId, HashMap<String, String> params) throws Exception {
        if (!initiated) {
            throw new TorvenorException(TorvenorException.TorvenorKYCErrorCode.INIT_NOT_CALLED);
        } else {
            this.documentId = documentId;
            this.customerIdentifier = customerIdentifier;
            this.tokenId = tokenId;
            additionalParams = params;
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(this, null).commit();
        }
    }
}
