/*
 * Sets the AppDb on a PelraVexLending.Builder through the static injectAppDb, which assigns the
 * field directly; the instance method injectMembers leaves the builder unchanged, so appDb is set
 * only by calling injectAppDb.
 */
package in.pelravex.lending.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.database.AppDb;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PelraVexLendingBuilderMembersInjector implements MembersInjector<PelraVexLending.Builder> {
  @Override
  public void injectMembers(PelraVexLending.Builder instance) {
    // Members are injected through the static methods below.
  }

  @InjectedFieldSignature("in.pelravex.lending.onboarding.PelraVexLending.Builder.appDb")
  public static void injectAppDb(PelraVexLending.Builder instance, AppDb appDb) {
    instance.appDb = appDb;
  }
}
