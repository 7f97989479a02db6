/*
 * Declares no methods; here it is only a type passed between the video KYC providers.
 */
package in.pelravex.lending.videokyc.network;

public interface VideoKycApi {

}
