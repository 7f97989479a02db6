/*
 * Static setters that place a GstRepository and a LendingCorePref into fields of an existing
 * GstListViewModel. The caller chooses the values and the order; a null argument is stored as
 * given.
 */
package in.pelravex.lending.gst.screens.gstlist.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.gst.b.GstRepository;

public final class GstListViewModelInjector {
  @InjectedFieldSignature("in.pelravex.lending.gst.screens.gstlist.viewmodel.PelraVexGstListViewModel.repo")
  public static void injectRepo(GstListViewModel instance, GstRepository repo) {
    instance.repo = repo;
  }

  /**
   * The LendingCorePref lands in the field named prefs.
   */
  @InjectedFieldSignature("in.pelravex.lending.gst.screens.gstlist.viewmodel.PelraVexGstListViewModel.pref")
  public static void injectPref(GstListViewModel instance, LendingCorePref pref) {
    instance.prefs = pref;
  }
}
