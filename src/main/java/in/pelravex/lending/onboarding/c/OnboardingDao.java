/*
 * Empty onboarding data-access interface that declares no methods for callers.
 */
package in.pelravex.lending.onboarding.c;

public interface OnboardingDao {
}
