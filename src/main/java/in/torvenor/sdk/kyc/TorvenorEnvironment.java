package in.torvenor.sdk.kyc;

/**
 * The backend a session talks to.
 */
public enum TorvenorEnvironment {
    SANDBOX,
    PRODUCTION
}
