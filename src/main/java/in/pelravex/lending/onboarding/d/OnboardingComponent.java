/*
 * Declares the Dagger component for onboarding. It installs OnboardingModule and depends on
 * CoreComponent, which supplies the objects the module cannot create itself. Each inject method
 * fills the injectable members of an object that already exists, such as the lending builder, the
 * screen view models and the PAN image upload work, rather than constructing it. Callers create
 * the object first and pass it here before reading its injected fields.
 */
package in.pelravex.lending.onboarding.d;

import in.pelravex.lending.onboarding.di.OnboardingModule;

import dagger.Component;

import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.onboarding.PelraVexLending;
import in.pelravex.lending.onboarding.ui.pelravex.viewmodel.PelraVexUserViewModel;
import in.pelravex.lending.onboarding.ui.permissions.viewmodel.LegalLogsViewModel;
import in.pelravex.lending.onboarding.screens.bureauscore.viewmodel.BureauScoreViewModel;
import in.pelravex.lending.onboarding.screens.bureauverification.viewmodel.BureauVerificationViewModel;
import in.pelravex.lending.onboarding.screens.commonwait.CommonWaitViewModel;
import in.pelravex.lending.onboarding.screens.intro.viewmodel.IntroViewModel;
import in.pelravex.lending.onboarding.screens.panconfirm.viewmodel.PanConfirmViewModel;
import in.pelravex.lending.onboarding.screens.paninfo.viewmodel.PanInfoViewModel;
import in.pelravex.lending.onboarding.screens.panupload.viewmodel.PanUploadViewModel;
import in.pelravex.lending.onboarding.screens.personalinfo.viewmodel.PersonalInfoViewModel;
import in.pelravex.lending.onboarding.screens.phoneotp.d.PhoneOtpViewModel;
import in.pelravex.lending.onboarding.screens.review.viewmodel.MediaReviewViewModel;
import in.pelravex.lending.onboarding.screens.waiting.viewmodel.WaitingViewModel;
import in.pelravex.lending.onboarding.work.PelraVexPanImageUploaderWork;

import org.jetbrains.annotations.NotNull;

/**
 * OnboardingModule provides what this component builds itself. The CoreComponent instance must be
 * handed to the builder before the component can be created.
 */
@Component(
        modules = {OnboardingModule.class},
        dependencies = {CoreComponent.class}
)
public interface OnboardingComponent {
    // Java picks an overload by the argument's declared type, so each injectable class needs its
    // own method here for its members to be filled.
    void inject(@NotNull PelraVexLending.Builder builder);

    void inject(@NotNull PelraVexUserViewModel viewModel);

    void inject(@NotNull LegalLogsViewModel viewModel);

    void inject(@NotNull BureauScoreViewModel viewModel);

    void inject(@NotNull BureauVerificationViewModel viewModel);

    void inject(@NotNull CommonWaitViewModel viewModel);

    void inject(@NotNull IntroViewModel viewModel);

    void inject(@NotNull PanConfirmViewModel viewModel);

    void inject(@NotNull PanInfoViewModel viewModel);

    void inject(@NotNull PanUploadViewModel viewModel);

    void inject(@NotNull PersonalInfoViewModel viewModel);

    void inject(@NotNull PhoneOtpViewModel viewModel);

    void inject(@NotNull MediaReviewViewModel viewModel);

    void inject(@NotNull WaitingViewModel viewModel);

    void inject(@NotNull PelraVexPanImageUploaderWork work);
}
