/*
 * Declares a component that takes CoreComponent as a dependency and uses BankPennyDropModule. Its
 * single method fills the injected members of a BankDetailsViewModel.
 */
package in.pelravex.bankpennydrop.di;

import in.pelravex.bankpennydrop.b.BankPennyDropModule;
import dagger.Component;

import in.pelravex.bankpennydrop.screens.bankdetails.viewmodel.BankDetailsViewModel;
import in.pelravex.lending.core.di.CoreComponent;

import org.jetbrains.annotations.NotNull;

@Component(dependencies = CoreComponent.class, modules = BankPennyDropModule.class)
public interface BankPennyDropComponent {
    void inject(@NotNull BankDetailsViewModel viewModel);
}
