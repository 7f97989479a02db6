package in.torvenor.sdk.kyc.nativeflow;

/**
 * The kinds of task a stateless session runs. TorvenorTaskRequest parcels the ordinal, so the order
 * is fixed.
 */
public enum TorvenorTaskType {
    OFFLINE_KYC,
    ID_ANALYSIS,
    SELFIE
}
