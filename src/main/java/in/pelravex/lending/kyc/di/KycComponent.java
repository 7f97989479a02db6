/*
 * Declares the Dagger component that fills KYC view models and the image upload worker with
 * dependencies from KycModule and from a CoreComponent. A CoreComponent must be supplied when the
 * component is built, and one overload exists for each target type.
 */
package in.pelravex.lending.kyc.di;

import dagger.Component;

import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.kyc.screens.address.viewmodel.AddressViewModel;
import in.pelravex.lending.kyc.screens.addressproof.viewmodel.AddressProofDocumentViewModel;
import in.pelravex.lending.kyc.screens.addressproof.viewmodel.AddressProofLocationViewModel;
import in.pelravex.lending.kyc.screens.analysing.viewmodel.AnalysingViewModel;
import in.pelravex.lending.kyc.screens.confirmaddress.viewmodel.ConfirmAddressViewModel;
import in.pelravex.lending.kyc.screens.document.viewmodel.DocumentViewModel;
import in.pelravex.lending.kyc.screens.dynamic.viewmodel.KycUploadViewModel;
import in.pelravex.lending.kyc.screens.ekyc.viewmodel.EkycViewModel;
import in.pelravex.lending.kyc.screens.image.viewmodel.AddressProofViewModel;
import in.pelravex.lending.kyc.screens.manualreview.viewmodel.ManualReviewViewModel;
import in.pelravex.lending.kyc.screens.propertytype.viewmodel.AddressVerificationViewModel;
import in.pelravex.lending.kyc.screens.review.viewmodel.ReviewViewModel;
import in.pelravex.lending.kyc.work.PelraVexImageUploaderWork;

import org.jetbrains.annotations.NotNull;

/**
 * Dagger component that injects the KYC view models and the image upload worker.
 * */
@Component(modules = KycModule.class, dependencies = CoreComponent.class)
public interface KycComponent {
    /**
     * Each overload fills the dependency fields of an object the caller already built; it creates
     * nothing and returns nothing.
     */
    void inject(@NotNull AddressViewModel viewModel);
    void inject(@NotNull AddressProofDocumentViewModel viewModel);
    void inject(@NotNull AddressProofLocationViewModel viewModel);
    void inject(@NotNull AnalysingViewModel viewModel);
    void inject(@NotNull ConfirmAddressViewModel viewModel);
    /**
     * Like the review view model and the worker, this target receives only the repository; the
     * other targets also receive LendingCorePref.
     */
    void inject(@NotNull DocumentViewModel viewModel);
    void inject(@NotNull KycUploadViewModel viewModel);
    void inject(@NotNull EkycViewModel viewModel);
    void inject(@NotNull AddressProofViewModel viewModel);
    void inject(@NotNull ManualReviewViewModel viewModel);
    void inject(@NotNull AddressVerificationViewModel viewModel);
    void inject(@NotNull ReviewViewModel viewModel);
    /**
     * Overloads differ only by parameter type, so the static type of the argument decides which
     * one runs.
     */
    void inject(@NotNull PelraVexImageUploaderWork worker);
}
