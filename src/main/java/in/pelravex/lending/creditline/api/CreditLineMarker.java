package in.pelravex.lending.creditline.api;

/**
 * Marker interface without members.
 */
public interface CreditLineMarker {
}
