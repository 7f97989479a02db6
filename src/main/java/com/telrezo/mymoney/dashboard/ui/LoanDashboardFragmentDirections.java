/*
 * Builds the navigation requests that the loan dashboard screen passes to the Navigation
 * component, with one static factory per outgoing action. Actions without arguments return an
 * ActionOnlyNavDirections that holds only the action's resource id. The four actions that carry a
 * string return a nested NavDirections class instead. Each nested class keeps its single argument
 * in a private map, lets callers replace it through a chainable setter, and copies it into a new
 * Bundle whenever getArguments is called. Equality and hashing depend on the argument value and
 * the action id, so two requests for the same action with the same string compare equal.
 */
package com.telrezo.mymoney.dashboard.ui;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telrezo.mymoney.R;

import java.util.HashMap;

import unnamed.CommonHelpers;

public class LoanDashboardFragmentDirections {
  /**
   * Private so the class is never instantiated; it serves only as a holder for the static
   * factories.
   */
  private LoanDashboardFragmentDirections() {
  }

  /**
   * Returns a request with an action id and an empty argument set; every factory here that takes
   * no parameter uses this same shape.
   */
  @NonNull
  public static NavDirections actionLoanDashboardFragmentToUploadStatementFragment() {
    return new ActionOnlyNavDirections(R.id.action_loanDashboardFragment_to_uploadStatementFragment);
  }

  @NonNull
  public static NavDirections actionLoanDashboardFragmentToMyProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_loanDashboardFragment_to_myProfileFragment);
  }

  /**
   * A null argument is accepted and stored, so the resulting Bundle contains the cibilResponse key
   * with a null value rather than leaving the key out.
   */
  @NonNull
  public static ActionLoanDashboardFragmentToLiabilitiesFragment actionLoanDashboardFragmentToLiabilitiesFragment(
      @Nullable String cibilResponse) {
    return new ActionLoanDashboardFragmentToLiabilitiesFragment(cibilResponse);
  }

  /**
   * Unlike the other argument-carrying factories, this one fails at once with
   * IllegalArgumentException from the nested constructor when given null, before any navigation
   * starts.
   */
  @NonNull
  public static ActionLoanDashboardFragmentToConsentScreenFragment actionLoanDashboardFragmentToConsentScreenFragment(
      @NonNull String fromScreen) {
    return new ActionLoanDashboardFragmentToConsentScreenFragment(fromScreen);
  }

  @NonNull
  public static NavDirections actionLoanDashboardFragmentToFundScreenerFragment() {
    return new ActionOnlyNavDirections(R.id.action_loanDashboardFragment_to_fundScreenerFragment);
  }

  @NonNull
  public static ActionLoanDashboardFragmentToNewsDetailFragment actionLoanDashboardFragmentToNewsDetailFragment(
      @Nullable String newsDetails) {
    return new ActionLoanDashboardFragmentToNewsDetailFragment(newsDetails);
  }

  @NonNull
  public static ActionLoanDashboardFragmentToCibilInfoFragment actionLoanDashboardFragmentToCibilInfoFragment(
      @Nullable String fromWhere) {
    return new ActionLoanDashboardFragmentToCibilInfoFragment(fromWhere);
  }

  @NonNull
  public static NavDirections actionLoanDashboardFragmentToVirtualCardFragment() {
    return new ActionOnlyNavDirections(R.id.action_loanDashboardFragment_to_virtualCardFragment);
  }

  @NonNull
  public static NavDirections actionLoanDashboardFragmentToInstaLoanApplyForm() {
    return new ActionOnlyNavDirections(R.id.action_loanDashboardFragment_to_instaLoanApplyForm);
  }

  @NonNull
  public static NavDirections actionLoanDashboardFragmentToCompareFundsFragment() {
    return new ActionOnlyNavDirections(R.id.action_loanDashboardFragment_to_compareFundsFragment);
  }

  @NonNull
  public static NavDirections actionLoanDashboardFragmentToNewsViewAllFragment() {
    return new ActionOnlyNavDirections(R.id.action_loanDashboardFragment_to_newsViewAllFragment);
  }

  @NonNull
  public static NavDirections actionLoanDashboardFragmentToSipCalculatorFragment() {
    return new ActionOnlyNavDirections(R.id.action_loanDashboardFragment_to_sipCalculatorFragment);
  }

  @NonNull
  public static NavDirections actionLoanDashboardFragmentToOtpVerifiedSuccessfullyFragment() {
    return new ActionOnlyNavDirections(R.id.action_loanDashboardFragment_to_otpVerifiedSuccessfullyFragment);
  }

  /**
   * Request for the liabilities action, whose single argument is cibilResponse. Because the
   * constructor is private, instances come only from the outer factory.
   */
  public static class ActionLoanDashboardFragmentToLiabilitiesFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The key is written in the constructor, so it is present
     * for the object's whole life and only its value changes.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoanDashboardFragmentToLiabilitiesFragment(@Nullable String cibilResponse) {
      arguments.put("cibilResponse", cibilResponse);
    }

    /**
     * Overwrites the stored value, null included, and returns the same object so calls can be
     * chained before the request is passed to navigate.
     */
    @NonNull
    public ActionLoanDashboardFragmentToLiabilitiesFragment setCibilResponse(
        @Nullable String cibilResponse) {
      arguments.put("cibilResponse", cibilResponse);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call. A later setter call affects later Bundles but not
      // ones already handed out.
      Bundle __result = new Bundle();
      // The key is always put at construction, so this branch is always taken and the Bundle
      // always carries cibilResponse, possibly as null.
      if (arguments.containsKey("cibilResponse")) {
        String cibilResponse = (String) arguments.get("cibilResponse");
        __result.putString("cibilResponse", cibilResponse);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_loanDashboardFragment_to_liabilitiesFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCibilResponse() {
      // Returns null both when null was stored and when the key is absent. equals checks key
      // presence separately to tell these apart.
      return (String) arguments.get("cibilResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires the exact same runtime class, so a request for another action never equals this
      // one even when the argument strings match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoanDashboardFragmentToLiabilitiesFragment that = (ActionLoanDashboardFragmentToLiabilitiesFragment) object;
      if (arguments.containsKey("cibilResponse") != that.arguments.containsKey("cibilResponse")) {
        return false;
      }
      // Null-safe comparison: two nulls are equal, a null and a non-null value are not, and
      // otherwise String.equals decides.
      if (getCibilResponse() != null ? !getCibilResponse().equals(that.getCibilResponse()) : that.getCibilResponse() != null) {
        return false;
      }
      // Checked last; it cannot differ between two objects of the same class because each class
      // returns one fixed id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a null argument this gives 31 * 1 + 0 = 31, and the next line yields 961 plus the
      // action id; int overflow simply wraps around.
      result = 31 * result + (getCibilResponse() != null ? getCibilResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as
      // ActionLoanDashboardFragmentToLiabilitiesFragment(actionId=<id>){cibilResponse=null} by
      // appending onto the builder returned by CommonHelpers.newBuilder.
      return CommonHelpers.newBuilder("ActionLoanDashboardFragmentToLiabilitiesFragment(actionId=")
          .append(getActionId())
          .append("){cibilResponse=")
          .append(getCibilResponse())
          .append("}")
          .toString();
    }
  }

  /**
   * Request for the consent screen action. Both the constructor and the setter reject a null
   * fromScreen, so the stored value is never null.
   */
  public static class ActionLoanDashboardFragmentToConsentScreenFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLoanDashboardFragmentToConsentScreenFragment(@NonNull String fromScreen) {
      // The @NonNull annotation alone does not stop a null at runtime, so the value is checked
      // explicitly here.
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      arguments.put("fromScreen", fromScreen);
    }

    @NonNull
    public ActionLoanDashboardFragmentToConsentScreenFragment setFromScreen(
        @NonNull String fromScreen) {
      // Repeats the constructor's check; without it, a setter call could store null and break what
      // getFromScreen's annotation promises.
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      arguments.put("fromScreen", fromScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromScreen")) {
        String fromScreen = (String) arguments.get("fromScreen");
        __result.putString("fromScreen", fromScreen);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_loanDashboardFragment_to_consentScreenFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromScreen() {
      // Cannot return null for an instance built through the factory, since every write path
      // rejects null.
      return (String) arguments.get("fromScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoanDashboardFragmentToConsentScreenFragment that = (ActionLoanDashboardFragmentToConsentScreenFragment) object;
      if (arguments.containsKey("fromScreen") != that.arguments.containsKey("fromScreen")) {
        return false;
      }
      // Because fromScreen is never null here, this comparison reduces to String.equals on the two
      // values.
      if (getFromScreen() != null ? !getFromScreen().equals(that.getFromScreen()) : that.getFromScreen() != null) {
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
      // With a fromScreen whose hashCode is h, the result is 31 * (31 + h) + the action id.
      result = 31 * result + (getFromScreen() != null ? getFromScreen().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return CommonHelpers.newBuilder("ActionLoanDashboardFragmentToConsentScreenFragment(actionId=")
          .append(getActionId())
          .append("){fromScreen=")
          .append(getFromScreen())
          .append("}")
          .toString();
    }
  }

  /**
   * Request for the news detail action, carrying a nullable newsDetails string with the same
   * storage, Bundle and equality rules as the liabilities request.
   */
  public static class ActionLoanDashboardFragmentToNewsDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLoanDashboardFragmentToNewsDetailFragment(@Nullable String newsDetails) {
      arguments.put("newsDetails", newsDetails);
    }

    @NonNull
    public ActionLoanDashboardFragmentToNewsDetailFragment setNewsDetails(
        @Nullable String newsDetails) {
      arguments.put("newsDetails", newsDetails);
      return this;
    }

    /**
     * The value is written with putString, so the receiving screen reads newsDetails as a string
     * under that exact key.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("newsDetails")) {
        String newsDetails = (String) arguments.get("newsDetails");
        __result.putString("newsDetails", newsDetails);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_loanDashboardFragment_to_newsDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNewsDetails() {
      return (String) arguments.get("newsDetails");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoanDashboardFragmentToNewsDetailFragment that = (ActionLoanDashboardFragmentToNewsDetailFragment) object;
      // Key presence is compared before the values, so an absent key and a key mapped to null
      // count as different.
      if (arguments.containsKey("newsDetails") != that.arguments.containsKey("newsDetails")) {
        return false;
      }
      if (getNewsDetails() != null ? !getNewsDetails().equals(that.getNewsDetails()) : that.getNewsDetails() != null) {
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
      result = 31 * result + (getNewsDetails() != null ? getNewsDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return CommonHelpers.newBuilder("ActionLoanDashboardFragmentToNewsDetailFragment(actionId=")
          .append(getActionId())
          .append("){newsDetails=")
          .append(getNewsDetails())
          .append("}")
          .toString();
    }
  }

  /**
   * Request for the CIBIL info action, carrying a nullable fromWhere string that is stored and
   * compared like the other nullable arguments.
   */
  public static class ActionLoanDashboardFragmentToCibilInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLoanDashboardFragmentToCibilInfoFragment(@Nullable String fromWhere) {
      arguments.put("fromWhere", fromWhere);
    }

    @NonNull
    public ActionLoanDashboardFragmentToCibilInfoFragment setFromWhere(@Nullable String fromWhere) {
      arguments.put("fromWhere", fromWhere);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromWhere")) {
        // The cast holds because every write path stores either a String or null.
        String fromWhere = (String) arguments.get("fromWhere");
        __result.putString("fromWhere", fromWhere);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_loanDashboardFragment_to_CibilInfoFragment;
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
      ActionLoanDashboardFragmentToCibilInfoFragment that = (ActionLoanDashboardFragmentToCibilInfoFragment) object;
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
      // For fromWhere "a" (hashCode 97) this gives 31 + 97 = 128, and the next line gives 31 * 128
      // + the action id = 3968 + the id.
      result = 31 * result + (getFromWhere() != null ? getFromWhere().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The printed fromWhere reads null when the stored value is null, because the getter's
      // result is appended as is.
      return CommonHelpers.newBuilder("ActionLoanDashboardFragmentToCibilInfoFragment(actionId=")
          .append(getActionId())
          .append("){fromWhere=")
          .append(getFromWhere())
          .append("}")
          .toString();
    }
  }
}
