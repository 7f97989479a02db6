package in.torvenor.sdk.kyc;

/**
 * Thrown by the session start calls when the host's input is wrong; carries one of the
 * TorvenorKYCErrorCode values.
 */
public class TorvenorException extends Exception {

    private final TorvenorKYCErrorCode errorCode;

    public TorvenorException(TorvenorKYCErrorCode errorCode) {
        super(errorCode.getMessage());
        this.errorCode = errorCode;
    }

    public TorvenorException(TorvenorKYCErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public TorvenorKYCErrorCode getKycErrorCode() {
        return errorCode;
    }

    public int getErrorCode() {
        return errorCode.getErrorCode();
    }

    /**
     * The codes also go back to the host as activity result codes, so they differ from the
     * TorvenorSessionConstants response codes.
     */
    public enum TorvenorKYCErrorCode {
        INVALID_INPUT(1020, "Invalid input"),
        INIT_NOT_CALLED(1021, "init must be called before starting a session"),
        TORVENOR_PERMISSIONS_REQUIRED(1022, "Required permissions are not granted"),
        TORVENOR_TASK_INVALID_INPUT(1023, "The task list must not be empty");

        private final int errorCode;
        private final String message;

        TorvenorKYCErrorCode(int errorCode, String message) {
            this.errorCode = errorCode;
            this.message = message;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getMessage() {
            return message;
        }
    }
}
