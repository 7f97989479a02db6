/*
 * Declares the GST dependency graph: it takes shared objects from CoreComponent and its own
 * bindings from GstModule. Each method fills the injected fields of one kind of GST view model.
 * DaggerGstComponent implements it, and an instance must be built with a CoreComponent before any
 * method can be called.
 */
package in.pelravex.lending.gst.c;

import in.pelravex.lending.gst.di.GstModule;
import dagger.Component;

import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.gst.screens.businessinfo.viewmodel.BusinessInfoViewModel;
import in.pelravex.lending.gst.screens.gstlist.viewmodel.GstListViewModel;
import in.pelravex.lending.gst.screens.gstlist.viewmodel.GstProgressViewModel;
import in.pelravex.lending.gst.screens.username.viewmodel.UsernameViewModel;
import in.pelravex.lending.gst.screens.waiting.viewmodel.GstWaitingViewModel;
import in.pelravex.lending.gst.screens.warning.viewmodel.WarningViewModel;

import org.jetbrains.annotations.NotNull;

@Component(
    dependencies = CoreComponent.class,
    modules = GstModule.class
)
public interface GstComponent {
  void injectBusinessInfo(@NotNull BusinessInfoViewModel businessInfoViewModel);

  void injectGstProgressViewModel(@NotNull GstProgressViewModel gstProgressViewModel);

  void injectGstListViewModel(@NotNull GstListViewModel gstListViewModel);

  void injectUsernameViewModel(@NotNull UsernameViewModel usernameViewModel);

  void injectGstWaitingViewModel(@NotNull GstWaitingViewModel gstWaitingViewModel);

  /**
   * In DaggerGstComponent this sets only the repository, no preferences.
   */
  void injectWarningViewModel(@NotNull WarningViewModel warningViewModel);
}
