/*
 * Dagger component declaration for video KYC: it depends on CoreComponent, uses VideoKycModule and
 * exposes one method that fills a VideoKycViewModel's fields.
 */
package in.pelravex.lending.videokyc.di;

import dagger.Component;

import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.videokyc.screen.videokyc.viewmodel.VideoKycViewModel;

import org.jetbrains.annotations.NotNull;

@Component(
    dependencies = CoreComponent.class,
    modules = {VideoKycModule.class})
public interface VideoKycComponent {

  void inject(@NotNull VideoKycViewModel viewModel);
}
