/*
 * Gives a LocationTrackingService its SignRepository by writing the repo field in the static
 * injectRepo; injectMembers itself sets nothing.
 */
package in.pelravex.lending.esign.e;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.esign.c.SignRepository;
import in.pelravex.lending.esign.service.LocationTrackingService;

public final class LoanLocationServiceInjector implements
    MembersInjector<LocationTrackingService> {
  @Override
  public void injectMembers(LocationTrackingService instance) {
    // Fields are set through the static inject methods.
  }

  @InjectedFieldSignature("in.pelravex.lending.esign.location.PelraVexLoanLocationService.repo")
  public static void injectRepo(LocationTrackingService instance, SignRepository repo) {
    // A plain field write, so repo must not be private in LocationTrackingService.
    instance.repo = repo;
  }
}
