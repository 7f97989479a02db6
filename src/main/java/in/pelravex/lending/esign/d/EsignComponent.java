/*
 * Declares the Dagger component for e-sign injection, combining bindings from SignModule with
 * objects exposed by CoreComponent. DaggerEsignComponent implements it, and its builder requires a
 * CoreComponent before build.
 */
package in.pelravex.lending.esign.d;

import dagger.Component;

import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.esign.service.LocationTrackingService;
import in.pelravex.lending.esign.screens.loanapproved.b.LoanApprovedViewModel;
import in.pelravex.lending.esign.screens.otp.viewmodel.EsignOtpViewModel;
import in.pelravex.lending.esign.screens.sign.viewmodel.SignAgreementViewModel;
import in.pelravex.lending.esign.work.PelraVexImageUploaderWork;

import org.jetbrains.annotations.NotNull;

@Component
(
        modules =
                {
                        SignModule.class
                },
        dependencies =
                {
                        CoreComponent.class
                }
)
public interface EsignComponent {

    // The four overloads share a name and are selected by the argument's static type. Each fills
    // the target's fields in place and returns nothing.
    public void injectCommonViewModel(@NotNull
                                              LocationTrackingService locationService);

    public void injectCommonViewModel(@NotNull
                                              LoanApprovedViewModel approvedViewModel);

    public void injectCommonViewModel(@NotNull
                                              EsignOtpViewModel phoneOtpViewModel);

    public void injectCommonViewModel(@NotNull
                                              SignAgreementViewModel signAgreementViewModel);

    // The upload work receives only the repository.
    public void injectImageUploaderWork(@NotNull
                                                PelraVexImageUploaderWork imageUploaderWork);
}
