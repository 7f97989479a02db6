package in.pelravex.lending.kyc.webhelper;

/**
 * Single abstract method, so callers can pass a lambda.
 */
public interface WebHelperCallback {
    /**
     * Called with a boolean result.
     */
    void onResult(boolean result);
}
