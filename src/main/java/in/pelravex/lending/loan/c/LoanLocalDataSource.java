/*
 * Stores approved loans locally: saveApprovedLoans writes a list, and getApprovedLoans hands them
 * back as LiveData for observers.
 */
package in.pelravex.lending.loan.c;

import androidx.lifecycle.LiveData;

import in.pelravex.lending.core.database.entities.ApprovedLoan;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LoanLocalDataSource {
    @NotNull LiveData<List<ApprovedLoan>> getApprovedLoans();

    void saveApprovedLoans(@NotNull List<ApprovedLoan> stages);
}
