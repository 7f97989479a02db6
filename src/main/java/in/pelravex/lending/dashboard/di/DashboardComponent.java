/*
 * Declares one injection entry point for each dashboard view model type, and each entry point
 * fills that instance's fields in place. The objects it injects come from DashboardModule bindings
 * plus what CoreComponent exposes, so a CoreComponent must be supplied when the component is
 * built.
 */
package in.pelravex.lending.dashboard.di;

import dagger.Component;

import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.dashboard.faq.viewmodel.FaqViewModel;
import in.pelravex.lending.dashboard.home.booster.dashboard.viewmodel.BoosterDashboardViewModel;
import in.pelravex.lending.dashboard.home.booster.wait.poll.BoosterWaitViewModel;
import in.pelravex.lending.dashboard.home.bottomsheet.viewmodel.LoanDetailsViewModel;
import in.pelravex.lending.dashboard.home.viewmodel.HomeViewModel;
import in.pelravex.lending.dashboard.home.loanamount.viewmodel.LoanAmountViewModel;
import in.pelravex.lending.dashboard.home.loansheet.viewmodel.LoanOfferViewModel;
import in.pelravex.lending.dashboard.profile.viewmodel.UserDetailsViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * The dependencies entry makes CoreComponent's context, retrofit and lendingSharedPreferences
 * methods available to this graph.
 */
@Component(dependencies = CoreComponent.class, modules = {DashboardModule.class})
public interface DashboardComponent {

	void injectFaq(@NotNull FaqViewModel viewModel);

	void injectBoosterDashboard(@NotNull BoosterDashboardViewModel viewModel);

	void injectBoosterWait(@NotNull BoosterWaitViewModel viewModel);

	void injectLoanDetails(@NotNull LoanDetailsViewModel viewModel);

	void injectHome(@NotNull HomeViewModel viewModel);

	void injectLoanAmount(@NotNull LoanAmountViewModel viewModel);

	void injectLoanOffer(@NotNull LoanOfferViewModel viewModel);

	void injectProfile(@NotNull UserDetailsViewModel viewModel);
}
