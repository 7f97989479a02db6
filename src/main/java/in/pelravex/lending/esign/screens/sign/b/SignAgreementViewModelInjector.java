/*
 * Gives a SignAgreementViewModel its LendingCorePref and SignRepository for Dagger members
 * injection. The two static inject methods each write one field, while injectMembers does no work,
 * so a caller needs both static calls before the view model has everything it uses.
 */
package in.pelravex.lending.esign.screens.sign.b;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.esign.c.SignRepository;
import in.pelravex.lending.esign.screens.sign.viewmodel.SignAgreementViewModel;

public final class SignAgreementViewModelInjector implements
    MembersInjector<SignAgreementViewModel> {
  @Override
  public void injectMembers(SignAgreementViewModel instance) {
    // Fields are set through the static inject methods.
  }

  @InjectedFieldSignature("in.pelravex.lending.esign.screens.sign.viewmodel.PelraVexSignAgreementViewModel.pref")
  public static void injectPref(SignAgreementViewModel instance, LendingCorePref pref) {
    // Plain assignment to the view model's field; pref cannot be private for this to compile.
    instance.pref = pref;
  }

  @InjectedFieldSignature("in.pelravex.lending.esign.screens.sign.viewmodel.PelraVexSignAgreementViewModel.repo")
  public static void injectRepo(SignAgreementViewModel instance, SignRepository repo) {
    instance.repo = repo;
  }
}
