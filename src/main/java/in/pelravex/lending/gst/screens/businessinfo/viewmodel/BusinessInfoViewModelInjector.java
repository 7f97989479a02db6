/*
 * Static setters that write a GstRepository and a LendingCorePref into fields of an already
 * created BusinessInfoViewModel. The caller supplies each value; nothing here checks for null or
 * enforces an order between the two calls.
 */
package in.pelravex.lending.gst.screens.businessinfo.viewmodel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.pelravex.lending.core.prefs.LendingCorePref;
import in.pelravex.lending.gst.b.GstRepository;

public final class BusinessInfoViewModelInjector {
  /**
   * The annotation marks the field this setter fills; the assignment itself is plain field access.
   */
  @InjectedFieldSignature("in.pelravex.lending.gst.screens.businessinfo.viewmodel.PelraVexBusinessInfoViewModel.repo")
  public static void injectRepo(BusinessInfoViewModel instance, GstRepository repo) {
    instance.repo = repo;
  }

  @InjectedFieldSignature("in.pelravex.lending.gst.screens.businessinfo.viewmodel.PelraVexBusinessInfoViewModel.pref")
  public static void injectPref(BusinessInfoViewModel instance, LendingCorePref pref) {
    instance.prefs = pref;
  }
}
