/*
 * Static setters that assign a GstRepository and a LendingCorePref straight into fields of a
 * GstProgressViewModel the caller already built. Each call overwrites the field, and neither
 * setter checks its argument for null.
 */
package in.pelravex.lending.gst.screens.gstlist.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.gst.b.GstRepository;

public final class GstCommonViewModelInjector {
  /**
   * Repository and preferences are set by separate calls, so an instance can be left with only one
   * of them filled.
   */
  @InjectedFieldSignature("in.pelravex.lending.gst.screens.gstlist.viewmodel.PelraVexGstCommonViewModel.repo")
  public static void injectRepo(GstProgressViewModel instance, GstRepository repo) {
    instance.repo = repo;
  }

  @InjectedFieldSignature("in.pelravex.lending.gst.screens.gstlist.viewmodel.PelraVexGstCommonViewModel.pref")
  public static void injectPref(GstProgressViewModel instance, LendingCorePref pref) {
    instance.prefs = pref;
  }
}
