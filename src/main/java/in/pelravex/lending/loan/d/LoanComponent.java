/*
 * Declares a component that takes shared objects from CoreComponent and builds the rest from
 * LoanModule. Its only entry fills the repo and pref fields of a LoanDetailsViewModel.
 */
package in.pelravex.lending.loan.d;

import in.pelravex.lending.loan.di.LoanModule;
import dagger.Component;

import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.loan.screens.details.d.LoanDetailsViewModel;

import org.jetbrains.annotations.NotNull;

@Component(
        dependencies = {
                CoreComponent.class
        },
        modules = {
                LoanModule.class
        }
)
public interface LoanComponent {
    void inject(@NotNull LoanDetailsViewModel viewModels);
}
