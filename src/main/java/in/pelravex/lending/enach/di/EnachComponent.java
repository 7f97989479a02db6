/*
 * Declares the e-mandate injection component, with CoreComponent as a dependency and NachModule as
 * its module. Dagger generates DaggerEnachComponent from it. Callers build it through that class's
 * Builder and then call inject on each target to fill its fields.
 */
package in.pelravex.lending.enach.di;

import dagger.Component;

import in.pelravex.lending.core.di.CoreComponent;
import in.pelravex.lending.enach.common.viewmodel.CommonViewModel;
import in.pelravex.lending.enach.screens.analysing.viewmodel.AnalysingViewModel;
import in.pelravex.lending.enach.screens.complete.viewmodel.CompleteViewModel;
import in.pelravex.lending.enach.screens.emailconfirm.viewmodel.EmailConfirmViewModel;
import in.pelravex.lending.enach.screens.nach.viewmodel.NachViewModel;
import in.pelravex.lending.enach.screens.nachdecide.viewmodel.DecideViewModel;
import in.pelravex.lending.enach.screens.otp.viewmodel.OtpViewModel;
import in.pelravex.lending.enach.screens.physical.viewmodel.EnachViewModel;
import in.pelravex.lending.enach.screens.review.viewmodel.ReviewViewModel;
import in.pelravex.lending.enach.work.PelraVexImageUploaderWork;

import org.jetbrains.annotations.NotNull;

@Component(
        dependencies = {CoreComponent.class},
        modules = {NachModule.class}
)
public interface EnachComponent {

    // Overloads are resolved by the argument's compile-time type, so each target class needs its
    // own method. A subclass passed in gets only the fields of the declared type.
    void inject(@NotNull CommonViewModel target);

    void inject(@NotNull AnalysingViewModel target);

    void inject(@NotNull CompleteViewModel target);

    void inject(@NotNull EmailConfirmViewModel target);

    void inject(@NotNull NachViewModel target);

    void inject(@NotNull DecideViewModel target);

    void inject(@NotNull OtpViewModel target);

    void inject(@NotNull EnachViewModel target);

    void inject(@NotNull ReviewViewModel target);

    // The activity's shared view model, holding the journey's "state" extra.
    void inject(@NotNull in.pelravex.lending.enach.ui.viewmodel.NachViewModel target);

    // The only target that is not a view model; it receives the repository alone.
    void inject(@NotNull PelraVexImageUploaderWork target);
}
