package in.pelravex.lending.preloan.data;

import in.pelravex.lending.core.database.entities.PreLoanFormJson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Local storage for the pre-loan form. Both methods are Kotlin suspend functions, so the Object
 * returned may be the coroutine-suspended marker instead of a result.
 */
public interface PreLoanLocalDataSource {

    @Nullable
    Object savePreLoanForm(@NotNull PreLoanFormJson preLoanForm, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object loadPreLoanForm(@NotNull String loanId, @NotNull Continuation<? super PreLoanFormJson> $completion);

}
