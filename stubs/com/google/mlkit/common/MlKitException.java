// A stand-in for Google ML Kit face detection (com.google.mlkit:face-detection), not served for this build.
// Only the members the KYC SDK calls.
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public static final int UNKNOWN = 13;

    private final int errorCode;

    public MlKitException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
