/*
 * Declares no methods; the module creates it from the API and feeds it to the KycStore factory.
 */
package in.pelravex.lending.videokyc.repository;

public interface VideoKycRepository {
 
}
