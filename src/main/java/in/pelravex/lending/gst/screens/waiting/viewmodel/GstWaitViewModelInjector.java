/*
 * Static setters that assign a GstRepository and a LendingCorePref to fields of an existing
 * GstWaitingViewModel. Each call replaces whatever the field held before, and no argument is
 * checked for null.
 */
package in.pelravex.lending.gst.screens.waiting.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.gst.b.GstRepository;

public final class GstWaitViewModelInjector {
  @InjectedFieldSignature("in.pelravex.lending.gst.screens.waiting.viewmodel.PelraVexGstWaitViewModel.repo")
  public static void injectRepo(GstWaitingViewModel instance, GstRepository repo) {
    instance.repo = repo;
  }

  /**
   * Unlike the other GST injectors, this one writes the field named pref, not prefs.
   */
  @InjectedFieldSignature("in.pelravex.lending.gst.screens.waiting.viewmodel.PelraVexGstWaitViewModel.pref")
  public static void injectPref(GstWaitingViewModel instance, LendingCorePref pref) {
    instance.pref = pref;
  }
}
