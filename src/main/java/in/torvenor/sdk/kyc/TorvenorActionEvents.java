package in.torvenor.sdk.kyc;

/**
 * API event payload actions
 **/
public class TorvenorActionEvents {

    /**
     * Aadhaar number entered by user
     **/
    public static final String ACTION_ENTER_AADHAAR = "AADHAAR_NUMBER_ENTERED";
    /**
     * OTP screen initialized
     **/
    public static final String ACTION_AADHAAR_OTP_SCREEN = "OTP_SCREEN";
    /**
     * Share Code entered by user
     **/
    public static final String ACTION_ENTER_SHARE_CODE = "SHARE_CODE_ENTERED";
    /**
     * Captcha Entered by user
     **/
    public static final String ACTION_ENTER_CAPTCHA = "CAPTCHA_ENTERED";
    /**
     * Aadhaar OTP entered by user
     **/
    public static final String ACTION_ENTER_AADHAAR_OTP = "OTP_ENTERED";
    /**
     * Mobile number not linked with Aadhaar
     **/
    public static final String ACTION_NUMBER_NOT_LINKED = "AADHAAR_MOBILE_NUMBER_NOT_LINKED";
    /**
     * Aadhaar OTP attempts exceeded
     **/
    public static final String ACTION_OTP_EXCEED = "EXCEED_AADHAAR_OTP_ATTEMPT.";
    /**
     * UIDAI maximum OTP generation limit exceeded
     **/
    public static final String ACTION_EXCEED_OTP_GENERATION_LIMIT = "UIDAI_EXCEEDED_MAXIMUM_OTP_GENERATION_LIMIT";
    /**
     * SDK started
     **/
    public static final String ACTION_SESSION_START = "SESSION_START";
    /**
     * Aadhaar screen initialized
     **/
    public static final String ACTION_AADHAAR_SCREEN = "AADHAAR_SCREEN";
    /**
     * Server issue
     **/
    public static final String ACTION_UIDAI_SERVER_ERROR = "UIDAI_SERVER_ERROR";
    /**
     * User agreed and proceeded
     **/
    public static final String ACTION_AGREE_PROCEED = "AGREE_PROCEED";
    /**
     * eKYC completed
     **/
    public static final String ACTION_FINISH_EKYC = "FINISH_EKYC";
    /**
     * User cancelled the verification flow
     **/
    public static final String ACTION_CANCEL_BY_USER = "CANCELLED_BY_USER";
    /**
     * User cancelled the image crop screen
     **/
    public static final String ACTION_IMAGE_CROP_CANCEL = "CANCELLED_BY_USER_IMAGE_CROP_SCREEN";
    /**
     * Front side of the document captured
     **/
    public static final String ACTION_FRONT_SIDE_DOCUMENT = "FRONT_SIDE_ID_CAPTURED";
    /**
     * Back side of the document captured
     **/
    public static final String ACTION_BACK_SIDE_DOCUMENT = "BACK_SIDE_ID_CAPTURED";
    /**
     * Selfie of the user captured
     **/
    public static final String ACTION_TAKE_SELFIE = "SELFIE_CAPTURED";
    /**
     * Image analysis started
     **/
    public static final String ACTION_ANALYSIS_START = "ANALYSIS_STARTED";
    /**
     * Image analyzed successfully
     **/
    public static final String ACTION_ANALYSIS_SUCCESS = "ANALYSIS_SUCCESS";
    /**
     * Image analysis failed
     **/
    public static final String ACTION_ANALYSIS_FAILURE = "ANALYSIS_FAILURE";
    /**
     * Face not matched
     **/
    public static final String ACTION_ANALYSIS_FACE_NOT_MATCHED = "FACE_NOT_MATCHED";
    /**
     * ID Card invalid
     **/
    public static final String ACTION_ANALYSIS_ID_NOT_MATCHED = "ID_CARD_INVALID";
    /**
     * Image analysis failed, re-take
     **/
    public static final String ACTION_ANALYSIS_FAILURE_RETAKE = "ANALYSIS_FAILURE_RE_TAKE";
    /**
     * Offline KYC is successful
     **/
    public static final String ACTION_OFFLINE_KYC_SUCCESS = "OFFLINE_KYC_SUCCESS";
    /**
     * Offline KYC failure
     **/
    public static final String ACTION_OFFLINE_KYC_FAILURE = "OFFLINE_KYC_FAIL";

}
