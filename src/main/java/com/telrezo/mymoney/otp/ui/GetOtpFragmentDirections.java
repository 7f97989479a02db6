package com.telrezo.mymoney.otp.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.telrezo.mymoney.R;

import java.util.HashMap;

/**
 * Holds the static factory for the one navigation action that leaves the get-OTP screen.
 */
public class GetOtpFragmentDirections {
  private GetOtpFragmentDirections() {
  }

  @NonNull
  public static ActionGetOtpFragmentToVerifyOtpFragment actionGetOtpFragmentToVerifyOtpFragment(
      @Nullable String mobileNumber, @Nullable String referenceId) {
    return new ActionGetOtpFragmentToVerifyOtpFragment(mobileNumber, referenceId);
  }

  /**
   * Arguments for the move to the verify-OTP screen, under the keys "mobileNumber" and
   * "referenceId" that VerifyOtpFragment reads. Both keys are put even when a value is null.
   */
  public static class ActionGetOtpFragmentToVerifyOtpFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGetOtpFragmentToVerifyOtpFragment(@Nullable String mobileNumber,
        @Nullable String referenceId) {
      arguments.put("mobileNumber", mobileNumber);
      arguments.put("referenceId", referenceId);
    }

    @NonNull
    public ActionGetOtpFragmentToVerifyOtpFragment setMobileNumber(@Nullable String mobileNumber) {
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @NonNull
    public ActionGetOtpFragmentToVerifyOtpFragment setReferenceId(@Nullable String referenceId) {
      this.arguments.put("referenceId", referenceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mobileNumber")) {
        String mobileNumber = (String) arguments.get("mobileNumber");
        __result.putString("mobileNumber", mobileNumber);
      }
      if (arguments.containsKey("referenceId")) {
        String referenceId = (String) arguments.get("referenceId");
        __result.putString("referenceId", referenceId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_getOtpFragment_to_verifyOtpFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getReferenceId() {
      return (String) arguments.get("referenceId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGetOtpFragmentToVerifyOtpFragment that = (ActionGetOtpFragmentToVerifyOtpFragment) object;
      if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
        return false;
      }
      if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
        return false;
      }
      if (arguments.containsKey("referenceId") != that.arguments.containsKey("referenceId")) {
        return false;
      }
      if (getReferenceId() != null ? !getReferenceId().equals(that.getReferenceId()) : that.getReferenceId() != null) {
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
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + (getReferenceId() != null ? getReferenceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGetOtpFragmentToVerifyOtpFragment(actionId=" + getActionId() + "){"
          + "mobileNumber=" + getMobileNumber()
          + ", referenceId=" + getReferenceId()
          + "}";
    }
  }
}
