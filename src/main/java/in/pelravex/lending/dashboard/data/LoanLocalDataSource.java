package in.pelravex.lending.dashboard.data;

import in.pelravex.lending.core.database.entities.loan.Loan;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The loans kept on the device. Each call blocks until the database answers.
 */
public interface LoanLocalDataSource {

	void saveLoans(@NotNull List<Loan> loans);

	@NotNull
	List<Loan> getLoans();

	void updateLoan(@NotNull Loan approvedLoan);

	void clearLoans();

}
