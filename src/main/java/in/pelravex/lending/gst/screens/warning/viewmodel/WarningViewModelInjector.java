/*
 * A single static setter writes a GstRepository into an existing WarningViewModel. No preferences
 * are injected, and a null repository is stored as given.
 */
package in.pelravex.lending.gst.screens.warning.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.gst.b.GstRepository;

public final class WarningViewModelInjector {
  @InjectedFieldSignature("in.pelravex.lending.gst.screens.warning.viewmodel.PelraVexWarningViewModel.repo")
  public static void injectRepo(WarningViewModel instance, GstRepository repo) {
    instance.repo = repo;
  }
}
