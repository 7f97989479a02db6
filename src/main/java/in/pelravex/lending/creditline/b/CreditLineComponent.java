/*
 * Declares the injection graph for the credit line view models on top of CoreComponent, which
 * supplies Context, Retrofit and shared preferences, while CreditLineModule provides the remaining
 * bindings.
 */
package in.pelravex.lending.creditline.b;

import in.pelravex.lending.creditline.di.CreditLineModule;
import dagger.Component;

import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.creditline.screens.cashfree.viewmodel.CashfreeViewModel;
import in.pelravex.lending.creditline.screens.complete.viewmodel.ResultViewModel;
import in.pelravex.lending.creditline.screens.otp.viewmodel.OtpVerificationViewModel;
import in.pelravex.lending.creditline.screens.payment.viewmodel.PaymentViewModel;
import in.pelravex.lending.creditline.screens.tenure.viewmodel.TenureViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Each inject overload fills the repository and preference fields of an already constructed view
 * model, so callers must run it before the view model reads those fields.
 */
@Component(dependencies = CoreComponent.class, modules = CreditLineModule.class)
public interface CreditLineComponent {

  void inject(@NotNull CashfreeViewModel viewModel);

  void inject(@NotNull ResultViewModel viewModel);

  void inject(@NotNull OtpVerificationViewModel viewModel);

  void inject(@NotNull PaymentViewModel viewModel);

  void inject(@NotNull TenureViewModel viewModel);

}
