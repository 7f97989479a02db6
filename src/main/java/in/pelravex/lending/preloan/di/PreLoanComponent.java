/*
 * Dagger component for the pre-loan feature. It combines bindings from PreLoanModule with those
 * exposed by CoreComponent and fills the fields of four view model types. Since CoreComponent is a
 * dependency, a built instance of it must be supplied before the component can be created.
 */
package in.pelravex.lending.preloan.di;

import dagger.Component;

import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.preloan.PreLoanViewModel;
import in.pelravex.lending.preloan.screens.address.viewmodel.AddressVerificationViewModel;
import in.pelravex.lending.preloan.screens.addressconfirm.viewmodel.AddressConfirmViewModel;
import in.pelravex.lending.preloan.screens.addresslist.viewmodel.AddressListViewModel;

import org.jetbrains.annotations.NotNull;

@Component(
        modules = {PreLoanModule.class},
        dependencies = {CoreComponent.class}
)
public interface PreLoanComponent {

    // Each overload only fills fields of an instance that already exists. Callers construct the
    // view model first and then pass it here.
    void inject(@NotNull PreLoanViewModel viewModel);
    void inject(@NotNull AddressVerificationViewModel viewModel);
    void inject(@NotNull AddressConfirmViewModel viewModel);
    void inject(@NotNull AddressListViewModel viewModel);
}
