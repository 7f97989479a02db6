package com.telrezo.mymoney.splash.ui;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telrezo.mymoney.R;

import java.util.HashMap;

/**
 * Where the splash gate leads: sign-in, CIBIL info (fromWhere), the dashboard or the consent screen.
 */
public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashFragmentToGetOtpFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_getOtpFragment);
  }

  @NonNull
  public static ActionSplashFragmentToCibilInfoFragment actionSplashFragmentToCibilInfoFragment(@Nullable String fromWhere) {
    return new ActionSplashFragmentToCibilInfoFragment(fromWhere);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToLoanDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_loanDashboardFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToConsentScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_consentScreenFragment);
  }

  public static class ActionSplashFragmentToCibilInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSplashFragmentToCibilInfoFragment(@Nullable String fromWhere) {
      this.arguments.put("fromWhere", fromWhere);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionSplashFragmentToCibilInfoFragment setFromWhere(@Nullable String fromWhere) {
      this.arguments.put("fromWhere", fromWhere);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromWhere")) {
        String fromWhere = (String) arguments.get("fromWhere");
        __result.putString("fromWhere", fromWhere);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_splashFragment_to_CibilInfoFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFromWhere() {
      return (String) arguments.get("fromWhere");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSplashFragmentToCibilInfoFragment that = (ActionSplashFragmentToCibilInfoFragment) object;
      if (arguments.containsKey("fromWhere") != that.arguments.containsKey("fromWhere")) {
        return false;
      }
      if (getFromWhere() != null ? !getFromWhere().equals(that.getFromWhere()) : that.getFromWhere() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFromWhere() != null ? getFromWhere().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSplashFragmentToCibilInfoFragment(actionId=" + getActionId() + "){"
          + "fromWhere=" + getFromWhere()
          + "}";
    }
  }
}
