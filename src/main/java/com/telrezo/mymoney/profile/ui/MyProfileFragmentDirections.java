package com.telrezo.mymoney.profile.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telrezo.mymoney.R;

/**
 * Actions leaving the profile: back to the dashboard, or to sign-in after logout.
 */
public class MyProfileFragmentDirections {
  private MyProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileToDashboard() {
    return new ActionOnlyNavDirections(R.id.action_profile_to_dashboard);
  }

  @NonNull
  public static NavDirections actionMyProfileFragmentToGetOtpFragment() {
    return new ActionOnlyNavDirections(R.id.action_myProfileFragment_to_getOtpFragment);
  }
}
