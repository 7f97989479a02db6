/*
 * Parses a state response JSON string into six text fields, each with its own fixed fallback,
 * which the getters expose read-only. Each key is read only when present, so missing keys keep
 * their defaults.
 */
package in.torvenor.sdk.kyc;

import org.json.JSONException;
import org.json.JSONObject;

public class TorvenorStateObject {
    private String screen = "Not available";
    private String stateCode = "Not available";
    private String errorCode = "Not available";
    private String message = "An error occured";
    private String step = "N/A";
    private String optionalOrMandatory = "Not available";

    /**
     * Leaves every field at its default, so getMessage returns "An error occured" and getStep
     * returns "N/A".
     */
    public TorvenorStateObject() {
    }

    /**
     * Text that is not a JSON object fails at the parse and leaves all fields at their defaults.
     * An exception on a later key stops reading, so fields read before it keep their parsed values
     * and those after it keep their defaults.
     */
    public TorvenorStateObject(String jsonStateResponseString) {
        try {
            JSONObject stateResponseObject = new JSONObject(jsonStateResponseString);
            if (stateResponseObject.has("screen")) {
                screen = stateResponseObject.getString("screen");
            }
            if (stateResponseObject.has("state_code")) {
                stateCode = stateResponseObject.getString("state_code");
            }
            if (stateResponseObject.has("error_code")) {
                errorCode = stateResponseObject.getString("error_code");
            }
            if (stateResponseObject.has("message")) {
                message = stateResponseObject.getString("message");
            }
            if (stateResponseObject.has("step")) {
                step = stateResponseObject.getString("step");
            }
            if (stateResponseObject.has("optionalOrMandatory")) {
                optionalOrMandatory = stateResponseObject.getString("optionalOrMandatory");
            }
        } catch (JSONException ignored) {
        }
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getOptionalOrMandatory() {
        return optionalOrMandatory;
    }

    public String getScreen() {
        return screen;
    }

    public String getStateCode() {
        return stateCode;
    }

    public String getStep() {
        return step;
    }
}
