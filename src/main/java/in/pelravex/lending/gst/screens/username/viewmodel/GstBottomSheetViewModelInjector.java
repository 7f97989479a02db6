/*
 * Static setters that write a GstRepository and a LendingCorePref into the fields of a
 * UsernameViewModel created elsewhere. Every call overwrites the previous value, and null
 * arguments are stored without complaint.
 */
package in.pelravex.lending.gst.screens.username.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.gst.b.GstRepository;

public final class GstBottomSheetViewModelInjector {
  @InjectedFieldSignature("in.pelravex.lending.gst.screens.username.viewmodel.PelraVexGstBottomSheetViewModel.repo")
  public static void injectRepo(UsernameViewModel instance, GstRepository repo) {
    instance.repo = repo;
  }

  /**
   * The preferences go into the field named prefs on the view model.
   */
  @InjectedFieldSignature("in.pelravex.lending.gst.screens.username.viewmodel.PelraVexGstBottomSheetViewModel.pref")
  public static void injectPref(UsernameViewModel instance, LendingCorePref pref) {
    instance.prefs = pref;
  }
}
