package com.telrezo.mymoney.otp.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.telrezo.mymoney.R;

import java.util.HashMap;

/**
 * Holds the static factory for the one navigation action that leaves the OTP-verified screen.
 */
public class OtpVerifiedSuccessfullyFragmentDirections {
  private OtpVerifiedSuccessfullyFragmentDirections() {
  }

  @NonNull
  public static ActionOtpVerifiedSuccessfullyFragmentToCibilInfoFragment actionOtpVerifiedSuccessfullyFragmentToCibilInfoFragment(
      @Nullable String fromWhere) {
    return new ActionOtpVerifiedSuccessfullyFragmentToCibilInfoFragment(fromWhere);
  }

  /**
   * Arguments for the move to the CIBIL info screen: a single fromWhere argument, always put into
   * the map and the Bundle, null included.
   */
  public static class ActionOtpVerifiedSuccessfullyFragmentToCibilInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOtpVerifiedSuccessfullyFragmentToCibilInfoFragment(@Nullable String fromWhere) {
      arguments.put("fromWhere", fromWhere);
    }

    @NonNull
    public ActionOtpVerifiedSuccessfullyFragmentToCibilInfoFragment setFromWhere(
        @Nullable String fromWhere) {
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
    public int getActionId() {
      return R.id.action_otpVerifiedSuccessfullyFragment_to_CibilInfoFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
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
      ActionOtpVerifiedSuccessfullyFragmentToCibilInfoFragment that = (ActionOtpVerifiedSuccessfullyFragmentToCibilInfoFragment) object;
      if (arguments.containsKey("fromWhere") != that.arguments.containsKey("fromWhere")) {
        return false;
      }
      if (getFromWhere() != null ? !getFromWhere().equals(that.getFromWhere()) : that.getFromWhere() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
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
      return "ActionOtpVerifiedSuccessfullyFragmentToCibilInfoFragment(actionId=" + getActionId() + "){"
          + "fromWhere=" + getFromWhere()
          + "}";
    }
  }
}
