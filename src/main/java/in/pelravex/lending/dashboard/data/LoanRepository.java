package in.pelravex.lending.dashboard.data;

import in.pelravex.lending.core.database.entities.loan.Loan;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * These are Kotlin suspend functions seen from Java. Each returns its result or the suspension
 * marker, which is why the return type is Object.
 */
public interface LoanRepository {

	@Nullable
	Object saveLoans(@NotNull List<Loan> loans, @NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object getLoans(@NotNull Continuation<? super List<Loan>> continuation);

	/**
	 * This one does not suspend, unlike the others.
	 */
	void updateLoan(@NotNull Loan approvedLoan);

	@Nullable
	Object clearLoans(@NotNull Continuation<? super Unit> continuation);

}
