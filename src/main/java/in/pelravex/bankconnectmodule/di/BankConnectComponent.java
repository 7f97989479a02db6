/*
 * Declares the injection entry points of the bank-connect feature. The graph takes Retrofit and
 * lending shared preferences from CoreComponent, builds the remaining objects with
 * BankConnectModule, and fills five screen view models.
 */
package in.pelravex.bankconnectmodule.di;

import in.pelravex.bankconnectmodule.c.BankConnectModule;
import dagger.Component;

import in.pelravex.bankconnectmodule.screens.feedback.viewmodel.CurrentModuleInfoViewModel;
import in.pelravex.bankconnectmodule.screens.information.viewmodel.BankConnectInformationViewModel;
import in.pelravex.bankconnectmodule.screens.waiting.viewmodel.PollViewModel;
import in.pelravex.bankconnectmodule.screens.warning.viewmodel.WarningViewModel;
import in.pelravex.bankconnectmodule.screens.web.viewmodel.BankConnectViewModel;

import in.pelravex.lending.core.di.CoreComponent;

import org.jetbrains.annotations.NotNull;

@Component(
        dependencies = {CoreComponent.class},
        modules = {BankConnectModule.class}
)
public interface BankConnectComponent {
    // Each overload sets the view model's repository and preference members, as implemented in
    // DaggerBankConnectComponent. A view model must therefore be injected before it uses either
    // member.
    void inject(@NotNull CurrentModuleInfoViewModel feedbackActivity);

    void inject(@NotNull BankConnectInformationViewModel bankInformation);

    void inject(@NotNull PollViewModel waitingViewModel);

    void inject(@NotNull WarningViewModel warningViewModel);

    void inject(@NotNull BankConnectViewModel bankConnectViewModel);
}
