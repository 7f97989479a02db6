/*
 * Declares a Dagger component that takes bindings from PaymentModule and from the methods
 * CoreComponent exposes. It fills fields on the two view model types passed to inject.
 */
package in.pelravex.lending.payment.c;

import dagger.Component;

import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.payment.screens.payment.viewmodel.PaymentWebViewModel;
import in.pelravex.lending.payment.screens.repay.viewmodel.RepayViewModel;

import org.jetbrains.annotations.NotNull;

@Component(
    modules = PaymentModule.class,
    dependencies = CoreComponent.class
)
public interface PaymentComponent {
    /**
     * Each overload changes the given instance in place and expects a non-null argument.
     */
    void inject(@NotNull PaymentWebViewModel paymentWebViewModel);
    void inject(@NotNull RepayViewModel viewModel);
}
