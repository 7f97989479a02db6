package in.pelravex.lending.preloan.data;

import in.pelravex.lending.core.database.entities.PreLoanFormJson;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Local storage for the pre-loan form. Each call blocks until the database answers.
 */
public interface PreLoanLocalDataSource {

    void savePreLoanForm(@NotNull PreLoanFormJson preLoanForm);

    @Nullable
    PreLoanFormJson loadPreLoanForm(@NotNull String loanId);

}
