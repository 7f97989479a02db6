/*
 * Parses a JSON body that describes a camera step into read-only fields for a camera screen. Keys
 * absent from the body leave their defaults: "Not available" for most strings, 10 for video
 * length, null for the upload mode and the message fields. Sub-actions of type USER_INSTRUCTION
 * are collected into a list, and a nested messaging object supplies OTP and face-detection prompt
 * texts. Any parse error ends parsing silently and keeps whatever was set before it.
 */
package in.torvenor.sdk.kyc;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This shall contain all information for Torvenor camera Activity state
 */
public class TorvenorCameraStateObject {

    /**
     * Placeholder returned by the getters whenever the body lacks the key or parsing stopped
     * before reaching it.
     */
    private String type = "Not available";
    private String title = "Not available";
    private String description = "Not available";
    private String otp = "Not available";
    private String callback = "Not available";
    private String method = "Not available";
    private String type_instruction = "Not available";
    private String type_instruction_description = "Not available";
    /**
     * Used when the body has no numeric video_length.
     */
    private int video_length = 10;
    /**
     * Holds every USER_INSTRUCTION description in body order, and stays empty if there are none.
     */
    private ArrayList<String> userInstructionList = new ArrayList<>();
    /**
     * These fields have no placeholder and stay null when their keys are missing.
     */
    private String imageUploadMode;
    private String otpTextMessage;
    private String otpAudioMessage;
    private String preFaceDetectMessageOne, preFaceDetectMessageTwo;

    /**
     * Leaves every field at its default, as if parsing a body with no known keys.
     */
    public TorvenorCameraStateObject() {
    }

    public String getCallback() {
        return callback;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUploadMode() {
        return imageUploadMode;
    }

    public String getMethod() {
        return method;
    }

    public String getOtp() {
        return otp;
    }

    public String getOtpAudioMessage() {
        return otpAudioMessage;
    }

    public String getOtpTextMessage() {
        return otpTextMessage;
    }

    public String getPreFaceDetectMessageOne() {
        return preFaceDetectMessageOne;
    }

    public String getPreFaceDetectMessageTwo() {
        return preFaceDetectMessageTwo;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getType_instruction() {
        return type_instruction;
    }

    public String getType_instruction_description() {
        return type_instruction_description;
    }

    /**
     * Returns the internal list itself, so a caller's changes to it show up in this object.
     */
    public ArrayList<String> getUserInstructionList() {
        return userInstructionList;
    }

    public int getVideo_length() {
        return video_length;
    }

    public TorvenorCameraStateObject(String body) {
        // Keys are read in a fixed order, so an exception at one key skips all later ones. For
        // example, a non-numeric video_length leaves method, upload mode, instructions and
        // messages at their defaults.
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.has("type")) {
                type = jsonObject.getString("type");
            }
            if (jsonObject.has("title")) {
                title = jsonObject.getString("title");
            }
            if (jsonObject.has("description")) {
                description = jsonObject.getString("description");
            }
            if (jsonObject.has("otp")) {
                otp = jsonObject.getString("otp");
            }
            if (jsonObject.has("callback")) {
                callback = jsonObject.getString("callback");
            }
            if (jsonObject.has("video_length")) {
                video_length = jsonObject.getInt("video_length");
            }
            if (jsonObject.has("method")) {
                method = jsonObject.getString("method");
            }
            if (jsonObject.has("image_upload_mode")) {
                imageUploadMode = jsonObject.getString("image_upload_mode");
            }
            // When several sub-actions match, the list gets every description while the two scalar
            // fields keep only the last one. For example, instructions "A" then "B" give the list
            // [A, B] and a description of "B".
            if (jsonObject.has("sub_actions")) {
                JSONArray jsonArray = jsonObject.getJSONArray("sub_actions");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObjectArray = jsonArray.getJSONObject(i);
                    // A sub-action without a string "type" makes getString throw, which ends the
                    // whole parse and skips the messaging block.
                    if (jsonObjectArray.getString("type").equalsIgnoreCase("USER_INSTRUCTION")) {
                        type_instruction_description = jsonObjectArray.getString("description");
                        // Stores the type as written in the body, whatever its case, since the
                        // match above ignores case.
                        type_instruction = jsonObjectArray.getString("type");
                        userInstructionList.add(type_instruction_description);
                    }
                }
            }
            if (jsonObject.has("kycMessagingConstants")) {
                JSONObject jsonObjectArray = jsonObject.getJSONObject("kycMessagingConstants");

                if (jsonObjectArray.has("otpText")) {
                    otpTextMessage = jsonObjectArray.getString("otpText");
                }
                if (jsonObjectArray.has("otpAudio")) {
                    otpAudioMessage = jsonObjectArray.getString("otpAudio");
                }
                if (jsonObjectArray.has("preFaceDetect")) {

                    // preFaceDetect must be a JSON object, or the exception ends parsing with both
                    // prompts left null.
                    JSONObject faceDetectObject = jsonObjectArray.getJSONObject("preFaceDetect");
                    if (faceDetectObject.has("message1")) {
                        preFaceDetectMessageOne = faceDetectObject.getString("message1");
                    }
                    if (faceDetectObject.has("message2")) {
                        preFaceDetectMessageTwo = faceDetectObject.getString("message2");
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
