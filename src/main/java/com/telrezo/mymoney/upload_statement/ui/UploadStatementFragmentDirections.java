package com.telrezo.mymoney.upload_statement.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telrezo.mymoney.R;

/**
 * After an upload (or skipping it) the statement screen returns to the dashboard.
 */
public class UploadStatementFragmentDirections {
  private UploadStatementFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUploadStatementFragmentToLoanDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_uploadStatementFragment_to_loanDashboardFragment);
  }
}
