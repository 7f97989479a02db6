/*
 * Dagger member injector for VideoKycViewModel. injectMembers takes a KycStore and a
 * LendingCorePref from its providers and passes them to the static setters. The component calls
 * those setters directly instead, supplying its cached store and the CoreComponent preferences.
 */
package in.pelravex.lending.videokyc.screen.videokyc.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.videokyc.repository.KycStore;

import javax.inject.Provider;

public final class VideoKycInjector implements MembersInjector<VideoKycViewModel> {
  private final Provider<KycStore> repoProvider;

  private final Provider<LendingCorePref> prefProvider;

  public VideoKycInjector(Provider<KycStore> repoProvider, Provider<LendingCorePref> prefProvider) {
    this.repoProvider = repoProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public void injectMembers(VideoKycViewModel instance) {
    injectRepo(instance, repoProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("in.pelravex.lending.videokyc.screen.videokyc.viewmodel.PelraVexVideoKycViewModel.repo")
  public static void injectRepo(VideoKycViewModel instance, KycStore repo) {
    // The store is assigned to the view model's remote field despite the parameter name repo; both
    // setters overwrite any earlier value.
    instance.remote = repo;
  }

  @InjectedFieldSignature("in.pelravex.lending.videokyc.screen.videokyc.viewmodel.PelraVexVideoKycViewModel.pref")
  public static void injectPref(VideoKycViewModel instance, LendingCorePref pref) {
    instance.prefs = pref;
  }
}
