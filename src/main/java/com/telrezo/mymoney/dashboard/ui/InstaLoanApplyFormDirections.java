/*
 * Supplies the single navigation request this form screen issues: an argument-free action toward
 * the consent screen, identified only by its resource id.
 */
package com.telrezo.mymoney.dashboard.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telrezo.mymoney.R;

public class InstaLoanApplyFormDirections {
  private InstaLoanApplyFormDirections() {
  }

  @NonNull
  public static NavDirections actionInstaLoanApplyFormToConsentScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_instaLoanApplyForm_to_consentScreenFragment);
  }
}
