package com.telrezo.mymoney.splash.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telrezo.mymoney.R;

/**
 * Where the consent screen leads once the permissions are settled.
 */
public class ConsentScreenFragmentDirections {
  private ConsentScreenFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionConsentToLoanDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_consent_to_loanDashboardFragment);
  }

  @NonNull
  public static NavDirections actionConsentToGetOtpFragment() {
    return new ActionOnlyNavDirections(R.id.action_consent_to_getOtpFragment);
  }

  @NonNull
  public static NavDirections actionConsentScreenFragmentToInstaLoanApplyForm() {
    return new ActionOnlyNavDirections(R.id.action_consentScreenFragment_to_instaLoanApplyForm);
  }
}
