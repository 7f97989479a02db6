/*
 * Builds the navigation actions that leave the liabilities screen, each pairing a fixed action id
 * from R.id with the values the destination receives. Static factory methods on the outer class
 * create the nested action objects, whose constructors are private; callers may then change values
 * through chained setters before passing the object to navigation. Each nested class keeps its
 * values in a private HashMap keyed by argument name, and getArguments copies those entries into a
 * new Bundle under the same keys. equals, hashCode and toString read that same map through the
 * getters, so two actions with equal values and the same id compare equal and hash alike.
 */
package com.telrezo.mymoney.liabilities.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telrezo.mymoney.R;
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holder for static factories only; every method is static and returns either a nested action
 * class or a plain id-only action.
 */
public class LiabilitiesFragmentDirections {
  /**
   * Private so the holder cannot be instantiated; callers reach everything through the static
   * methods.
   */
  private LiabilitiesFragmentDirections() {
  }

  /**
   * Passes loanDetails straight to the private constructor, which stores it even when null, so the
   * resulting Bundle always carries a "loanDetails" entry, possibly null.
   */
  @NonNull
  public static ActionLiabilitiesFragmentToActiveCardLiabilitiesFragment actionLiabilitiesFragmentToActiveCardLiabilitiesFragment(
      @Nullable GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail loanDetails) {
    return new ActionLiabilitiesFragmentToActiveCardLiabilitiesFragment(loanDetails);
  }

  /**
   * This action takes no values, so ActionOnlyNavDirections is enough: its Bundle is empty and
   * only the action id matters.
   */
  @NonNull
  public static NavDirections actionLiabilitiesFragmentToInstaLoanApplyForm() {
    return new ActionOnlyNavDirections(R.id.action_liabilitiesFragment_to_instaLoanApplyForm);
  }

  /**
   * Status comes first and score second; swapping the two String arguments compiles fine but puts
   * each value under the other's key.
   */
  @NonNull
  public static ActionLiabilitiesFragmentToScoreAnalysisCardUtilizationFragment actionLiabilitiesFragmentToScoreAnalysisCardUtilizationFragment(
      @Nullable String cardUtilizationStatus, @Nullable String cardUtilizationScore) {
    return new ActionLiabilitiesFragmentToScoreAnalysisCardUtilizationFragment(cardUtilizationStatus, cardUtilizationScore);
  }

  @NonNull
  public static ActionLiabilitiesFragmentToScoreAnalysisCreditEnquiriesFragment actionLiabilitiesFragmentToScoreAnalysisCreditEnquiriesFragment(
      @Nullable String creditEnquiriesStatus, @Nullable String creditEnquiriesScore) {
    return new ActionLiabilitiesFragmentToScoreAnalysisCreditEnquiriesFragment(creditEnquiriesStatus, creditEnquiriesScore);
  }

  @NonNull
  public static ActionLiabilitiesFragmentToScoreAnalysisCreditMixFragment actionLiabilitiesFragmentToScoreAnalysisCreditMixFragment(
      @Nullable String creditMixStatus, @Nullable String creditMixScore) {
    return new ActionLiabilitiesFragmentToScoreAnalysisCreditMixFragment(creditMixStatus, creditMixScore);
  }

  /**
   * The keys this action writes start with a capital letter ("LoanOutStandingStatus"), unlike the
   * other score actions, so the receiving screen must read exactly that spelling.
   */
  @NonNull
  public static ActionLiabilitiesFragmentToScoreAnalysisLoanOutStandingFragment actionLiabilitiesFragmentToScoreAnalysisLoanOutStandingFragment(
      @Nullable String loanOutStandingStatus, @Nullable String loanOutStandingScore) {
    return new ActionLiabilitiesFragmentToScoreAnalysisLoanOutStandingFragment(loanOutStandingStatus, loanOutStandingScore);
  }

  /**
   * Same status-then-score order as the other score actions; both values may be null and are still
   * written to the Bundle.
   */
  @NonNull
  public static ActionLiabilitiesFragmentToScoreanalysisDetailsFragment actionLiabilitiesFragmentToScoreanalysisDetailsFragment(
      @Nullable String scoreAnalysisStatus, @Nullable String scoreAnalysisScore) {
    return new ActionLiabilitiesFragmentToScoreanalysisDetailsFragment(scoreAnalysisStatus, scoreAnalysisScore);
  }

  /**
   * Carries the same loanDetails object type as the active-card action but resolves to a different
   * action id, so the two are never equal to each other.
   */
  @NonNull
  public static ActionLiabilitiesFragmentToHomeLonDetailsFragment actionLiabilitiesFragmentToHomeLonDetailsFragment(
      @Nullable GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail loanDetails) {
    return new ActionLiabilitiesFragmentToHomeLonDetailsFragment(loanDetails);
  }

  /**
   * The null check happens inside the constructor, so passing null fails here with
   * IllegalArgumentException rather than later when navigating.
   */
  @NonNull
  public static ActionLiabilitiesFragmentToConsentScreenFragment actionLiabilitiesFragmentToConsentScreenFragment(
      @NonNull String fromScreen) {
    return new ActionLiabilitiesFragmentToConsentScreenFragment(fromScreen);
  }

  /**
   * Wraps one optional loan account object and the active-card action id; the object is placed in
   * the Bundle as Parcelable or Serializable depending on its declared class.
   */
  public static class ActionLiabilitiesFragmentToActiveCardLiabilitiesFragment implements NavDirections {
    /**
     * Raw map from argument name to value; a key's presence, not its value, decides whether
     * getArguments writes that entry, and null values are kept as entries.
     */
    private final HashMap arguments = new HashMap();

    private ActionLiabilitiesFragmentToActiveCardLiabilitiesFragment(
        @Nullable GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail loanDetails) {
      // Stored unconditionally, null included, so the key is present from construction onward.
      this.arguments.put("loanDetails", loanDetails);
    }

    @NonNull
    public ActionLiabilitiesFragmentToActiveCardLiabilitiesFragment setLoanDetails(
        @Nullable GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail loanDetails) {
      // Replaces the value under the same key and returns this, so calls can be chained onto the
      // factory result.
      this.arguments.put("loanDetails", loanDetails);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so later setter calls do not change a Bundle that
      // was already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("loanDetails")) {
        GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail loanDetails = (GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail) arguments.get("loanDetails");
        // The choice rests on the declared class, not the runtime object; a null value always
        // takes this branch and stores a null Parcelable, since casting null succeeds.
        if (Parcelable.class.isAssignableFrom(GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail.class) || loanDetails == null) {
          __result.putParcelable("loanDetails", (Parcelable) Parcelable.class.cast(loanDetails));
        } else if (Serializable.class.isAssignableFrom(GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail.class)) {
          // Reached only for a non-null value whose declared class is not Parcelable but is
          // Serializable; the value is then written as a Serializable.
          __result.putSerializable("loanDetails", (Serializable) Serializable.class.cast(loanDetails));
        } else {
          // Thrown only when getArguments is called with a non-null value whose class is neither
          // Parcelable nor Serializable, so building the action never fails for this reason.
          throw new UnsupportedOperationException(GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation looks up this id among the current destination's actions to find where to go.
      return R.id.action_liabilitiesFragment_to_activeCardLiabilitiesFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail getLoanDetails(
        ) {
      // Returns null both when the stored value is null and when the key is absent, because
      // HashMap.get gives null in either case.
      return (GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail) arguments.get("loanDetails");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass comparison instead of instanceof, so an instance of a subclass never equals an
      // instance of this class.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLiabilitiesFragmentToActiveCardLiabilitiesFragment that = (ActionLiabilitiesFragmentToActiveCardLiabilitiesFragment) object;
      // A key present on one side but absent on the other fails here, even though the getters
      // would return null for both and the value check below could not tell them apart.
      if (arguments.containsKey("loanDetails") != that.arguments.containsKey("loanDetails")) {
        return false;
      }
      // Null-safe comparison: two nulls match, one null fails, otherwise LoanAccountDetail.equals
      // decides, which is plain identity unless that class overrides it.
      if (getLoanDetails() != null ? !getLoanDetails().equals(that.getLoanDetails()) : that.getLoanDetails() != null) {
        return false;
      }
      // Both sides are the same class by now and getActionId returns a constant, so this
      // comparison matches whenever the checks above passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the common 31-multiplier scheme with null mapped to 0; with loanDetails null the
      // result is 31*(31*1+0)+id, that is 961 plus the action id, and int overflow wraps silently.
      result = 31 * result + (getLoanDetails() != null ? getLoanDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the resource id as a number, for example "...(actionId=123){loanDetails=null}" when
      // the value is null.
      return "ActionLiabilitiesFragmentToActiveCardLiabilitiesFragment(actionId=" + getActionId() + "){"
          + "loanDetails=" + getLoanDetails()
          + "}";
    }
  }

  /**
   * Carries two optional strings, a loan-outstanding status and score, to the loan-outstanding
   * analysis screen.
   */
  public static class ActionLiabilitiesFragmentToScoreAnalysisLoanOutStandingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLiabilitiesFragmentToScoreAnalysisLoanOutStandingFragment(
        @Nullable String loanOutStandingStatus, @Nullable String loanOutStandingScore) {
      // Both keys are stored even for null inputs, so getArguments always writes both entries.
      this.arguments.put("LoanOutStandingStatus", loanOutStandingStatus);
      this.arguments.put("LoanOutStandingScore", loanOutStandingScore);
    }

    @NonNull
    public ActionLiabilitiesFragmentToScoreAnalysisLoanOutStandingFragment setLoanOutStandingStatus(
        @Nullable String loanOutStandingStatus) {
      // Overwrites only the status entry; the score set at construction stays as it was.
      this.arguments.put("LoanOutStandingStatus", loanOutStandingStatus);
      return this;
    }

    @NonNull
    public ActionLiabilitiesFragmentToScoreAnalysisLoanOutStandingFragment setLoanOutStandingScore(
        @Nullable String loanOutStandingScore) {
      this.arguments.put("LoanOutStandingScore", loanOutStandingScore);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("LoanOutStandingStatus")) {
        // putString accepts null, so a null status still appears in the Bundle as a present key
        // with a null value.
        __result.putString("LoanOutStandingStatus", (String) arguments.get("LoanOutStandingStatus"));
      }
      if (arguments.containsKey("LoanOutStandingScore")) {
        __result.putString("LoanOutStandingScore", (String) arguments.get("LoanOutStandingScore"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id for this action; it does not depend on the stored values.
      return R.id.action_liabilitiesFragment_to_scoreAnalysisLoanOutStandingFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getLoanOutStandingStatus() {
      // Cast from the raw map is unchecked, but only Strings are ever put under this key by the
      // constructor and setter.
      return (String) arguments.get("LoanOutStandingStatus");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getLoanOutStandingScore() {
      return (String) arguments.get("LoanOutStandingScore");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLiabilitiesFragmentToScoreAnalysisLoanOutStandingFragment that = (ActionLiabilitiesFragmentToScoreAnalysisLoanOutStandingFragment) object;
      if (arguments.containsKey("LoanOutStandingStatus") != that.arguments.containsKey("LoanOutStandingStatus")) {
        return false;
      }
      // Status is compared before score, and each is checked for key presence first, then for
      // value equality with null treated as matching null.
      if (getLoanOutStandingStatus() != null ? !getLoanOutStandingStatus().equals(that.getLoanOutStandingStatus()) : that.getLoanOutStandingStatus() != null) {
        return false;
      }
      if (arguments.containsKey("LoanOutStandingScore") != that.arguments.containsKey("LoanOutStandingScore")) {
        return false;
      }
      if (getLoanOutStandingScore() != null ? !getLoanOutStandingScore().equals(that.getLoanOutStandingScore()) : that.getLoanOutStandingScore() != null) {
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
      // Status hash is folded in first, then score, then the id; with both strings null the result
      // is 31*(31*(31*1+0)+0)+id, that is 29791 plus the action id.
      result = 31 * result + (getLoanOutStandingStatus() != null ? getLoanOutStandingStatus().hashCode() : 0);
      result = 31 * result + (getLoanOutStandingScore() != null ? getLoanOutStandingScore().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the status first and the score second, each printed as "null" when absent or null.
      return "ActionLiabilitiesFragmentToScoreAnalysisLoanOutStandingFragment(actionId=" + getActionId() + "){"
          + "LoanOutStandingStatus=" + getLoanOutStandingStatus()
          + ", LoanOutStandingScore=" + getLoanOutStandingScore()
          + "}";
    }
  }

  /**
   * Carries an optional credit-mix status and score to the credit-mix analysis screen, using
   * lowercase keys.
   */
  public static class ActionLiabilitiesFragmentToScoreAnalysisCreditMixFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLiabilitiesFragmentToScoreAnalysisCreditMixFragment(
        @Nullable String creditMixStatus, @Nullable String creditMixScore) {
      // Both values are placed in the map even when null, fixing the key set for the lifetime of
      // the object.
      this.arguments.put("creditMixStatus", creditMixStatus);
      this.arguments.put("creditMixScore", creditMixScore);
    }

    @NonNull
    public ActionLiabilitiesFragmentToScoreAnalysisCreditMixFragment setCreditMixStatus(
        @Nullable String creditMixStatus) {
      // Returns this, so a call such as the factory result followed by setCreditMixScore(x) yields
      // the same object with only the score replaced.
      this.arguments.put("creditMixStatus", creditMixStatus);
      return this;
    }

    @NonNull
    public ActionLiabilitiesFragmentToScoreAnalysisCreditMixFragment setCreditMixScore(
        @Nullable String creditMixScore) {
      this.arguments.put("creditMixScore", creditMixScore);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each entry is copied only if its key is present; since the constructor puts both keys,
      // both are written.
      if (arguments.containsKey("creditMixStatus")) {
        __result.putString("creditMixStatus", (String) arguments.get("creditMixStatus"));
      }
      if (arguments.containsKey("creditMixScore")) {
        __result.putString("creditMixScore", (String) arguments.get("creditMixScore"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_liabilitiesFragment_to_scoreAnalysisCreditMixFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCreditMixStatus() {
      // Yields null for a null status as well as for an absent key.
      return (String) arguments.get("creditMixStatus");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCreditMixScore() {
      return (String) arguments.get("creditMixScore");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLiabilitiesFragmentToScoreAnalysisCreditMixFragment that = (ActionLiabilitiesFragmentToScoreAnalysisCreditMixFragment) object;
      if (arguments.containsKey("creditMixStatus") != that.arguments.containsKey("creditMixStatus")) {
        return false;
      }
      // A mismatch in status returns false before the score is ever compared.
      if (getCreditMixStatus() != null ? !getCreditMixStatus().equals(that.getCreditMixStatus()) : that.getCreditMixStatus() != null) {
        return false;
      }
      if (arguments.containsKey("creditMixScore") != that.arguments.containsKey("creditMixScore")) {
        return false;
      }
      if (getCreditMixScore() != null ? !getCreditMixScore().equals(that.getCreditMixScore()) : that.getCreditMixScore() != null) {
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
      // Order matters for the hash value: swapping the status and score lines gives a different
      // number for the same pair of strings.
      result = 31 * result + (getCreditMixStatus() != null ? getCreditMixStatus().hashCode() : 0);
      result = 31 * result + (getCreditMixScore() != null ? getCreditMixScore().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLiabilitiesFragmentToScoreAnalysisCreditMixFragment(actionId=" + getActionId() + "){"
          + "creditMixStatus=" + getCreditMixStatus()
          + ", creditMixScore=" + getCreditMixScore()
          + "}";
    }
  }

  /**
   * Carries an optional credit-enquiries status and score to the credit-enquiries analysis screen.
   */
  public static class ActionLiabilitiesFragmentToScoreAnalysisCreditEnquiriesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLiabilitiesFragmentToScoreAnalysisCreditEnquiriesFragment(
        @Nullable String creditEnquiriesStatus, @Nullable String creditEnquiriesScore) {
      // Keys use lowercase "creditEnquiries..." names, which the receiving screen must match
      // exactly.
      this.arguments.put("creditEnquiriesStatus", creditEnquiriesStatus);
      this.arguments.put("creditEnquiriesScore", creditEnquiriesScore);
    }

    @NonNull
    public ActionLiabilitiesFragmentToScoreAnalysisCreditEnquiriesFragment setCreditEnquiriesStatus(
        @Nullable String creditEnquiriesStatus) {
      this.arguments.put("creditEnquiriesStatus", creditEnquiriesStatus);
      return this;
    }

    @NonNull
    public ActionLiabilitiesFragmentToScoreAnalysisCreditEnquiriesFragment setCreditEnquiriesScore(
        @Nullable String creditEnquiriesScore) {
      // Replaces only the score entry and returns this for chaining.
      this.arguments.put("creditEnquiriesScore", creditEnquiriesScore);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes status then score; each value goes in as a String and may be null.
      if (arguments.containsKey("creditEnquiriesStatus")) {
        __result.putString("creditEnquiriesStatus", (String) arguments.get("creditEnquiriesStatus"));
      }
      if (arguments.containsKey("creditEnquiriesScore")) {
        __result.putString("creditEnquiriesScore", (String) arguments.get("creditEnquiriesScore"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_liabilitiesFragment_to_scoreAnalysisCreditEnquiriesFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCreditEnquiriesStatus() {
      // Unchecked cast is sound here because only String values are stored under this key.
      return (String) arguments.get("creditEnquiriesStatus");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCreditEnquiriesScore() {
      return (String) arguments.get("creditEnquiriesScore");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLiabilitiesFragmentToScoreAnalysisCreditEnquiriesFragment that = (ActionLiabilitiesFragmentToScoreAnalysisCreditEnquiriesFragment) object;
      if (arguments.containsKey("creditEnquiriesStatus") != that.arguments.containsKey("creditEnquiriesStatus")) {
        return false;
      }
      // Status equality uses String.equals, so two different String objects with the same
      // characters compare equal.
      if (getCreditEnquiriesStatus() != null ? !getCreditEnquiriesStatus().equals(that.getCreditEnquiriesStatus()) : that.getCreditEnquiriesStatus() != null) {
        return false;
      }
      if (arguments.containsKey("creditEnquiriesScore") != that.arguments.containsKey("creditEnquiriesScore")) {
        return false;
      }
      if (getCreditEnquiriesScore() != null ? !getCreditEnquiriesScore().equals(that.getCreditEnquiriesScore()) : that.getCreditEnquiriesScore() != null) {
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
      // With status "A" (hash 65) and a null score the result is 31*(31*(31+65)+0)+id, that is
      // 92256 plus the action id.
      result = 31 * result + (getCreditEnquiriesStatus() != null ? getCreditEnquiriesStatus().hashCode() : 0);
      result = 31 * result + (getCreditEnquiriesScore() != null ? getCreditEnquiriesScore().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output uses the same key names as the Bundle, which helps match a logged action to the
      // values the destination receives.
      return "ActionLiabilitiesFragmentToScoreAnalysisCreditEnquiriesFragment(actionId=" + getActionId() + "){"
          + "creditEnquiriesStatus=" + getCreditEnquiriesStatus()
          + ", creditEnquiriesScore=" + getCreditEnquiriesScore()
          + "}";
    }
  }

  /**
   * Carries an optional card-utilization status and score to the card-utilization analysis screen.
   */
  public static class ActionLiabilitiesFragmentToScoreAnalysisCardUtilizationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLiabilitiesFragmentToScoreAnalysisCardUtilizationFragment(
        @Nullable String cardUtilizationStatus, @Nullable String cardUtilizationScore) {
      // Stored in status-then-score order; a null for either still creates its key.
      this.arguments.put("cardUtilizationStatus", cardUtilizationStatus);
      this.arguments.put("cardUtilizationScore", cardUtilizationScore);
    }

    @NonNull
    public ActionLiabilitiesFragmentToScoreAnalysisCardUtilizationFragment setCardUtilizationStatus(
        @Nullable String cardUtilizationStatus) {
      // Only the status entry changes; the object is returned for further chained calls.
      this.arguments.put("cardUtilizationStatus", cardUtilizationStatus);
      return this;
    }

    @NonNull
    public ActionLiabilitiesFragmentToScoreAnalysisCardUtilizationFragment setCardUtilizationScore(
        @Nullable String cardUtilizationScore) {
      this.arguments.put("cardUtilizationScore", cardUtilizationScore);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Status and score become two separate String entries in the new Bundle.
      if (arguments.containsKey("cardUtilizationStatus")) {
        __result.putString("cardUtilizationStatus", (String) arguments.get("cardUtilizationStatus"));
      }
      if (arguments.containsKey("cardUtilizationScore")) {
        __result.putString("cardUtilizationScore", (String) arguments.get("cardUtilizationScore"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_liabilitiesFragment_to_scoreAnalysisCardUtilizationFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCardUtilizationStatus() {
      // Returns whatever the latest constructor or setter call stored, null included.
      return (String) arguments.get("cardUtilizationStatus");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCardUtilizationScore() {
      return (String) arguments.get("cardUtilizationScore");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLiabilitiesFragmentToScoreAnalysisCardUtilizationFragment that = (ActionLiabilitiesFragmentToScoreAnalysisCardUtilizationFragment) object;
      if (arguments.containsKey("cardUtilizationStatus") != that.arguments.containsKey("cardUtilizationStatus")) {
        return false;
      }
      // Equal only if both statuses are null or both are equal non-null strings.
      if (getCardUtilizationStatus() != null ? !getCardUtilizationStatus().equals(that.getCardUtilizationStatus()) : that.getCardUtilizationStatus() != null) {
        return false;
      }
      if (arguments.containsKey("cardUtilizationScore") != that.arguments.containsKey("cardUtilizationScore")) {
        return false;
      }
      if (getCardUtilizationScore() != null ? !getCardUtilizationScore().equals(that.getCardUtilizationScore()) : that.getCardUtilizationScore() != null) {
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
      // A null status and a null score each contribute 0, so two actions with both values null
      // hash to the same number, 29791 plus the action id.
      result = 31 * result + (getCardUtilizationStatus() != null ? getCardUtilizationStatus().hashCode() : 0);
      result = 31 * result + (getCardUtilizationScore() != null ? getCardUtilizationScore().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLiabilitiesFragmentToScoreAnalysisCardUtilizationFragment(actionId=" + getActionId() + "){"
          + "cardUtilizationStatus=" + getCardUtilizationStatus()
          + ", cardUtilizationScore=" + getCardUtilizationScore()
          + "}";
    }
  }

  /**
   * Carries an optional overall score-analysis status and score to the score-analysis details
   * screen.
   */
  public static class ActionLiabilitiesFragmentToScoreanalysisDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLiabilitiesFragmentToScoreanalysisDetailsFragment(
        @Nullable String scoreAnalysisStatus, @Nullable String scoreAnalysisScore) {
      // The keys here are "scoreAnalysisStatus" and "scoreAnalysisScore", while the class and
      // action id use the spelling "Scoreanalysis"; the keys are what the destination reads.
      this.arguments.put("scoreAnalysisStatus", scoreAnalysisStatus);
      this.arguments.put("scoreAnalysisScore", scoreAnalysisScore);
    }

    @NonNull
    public ActionLiabilitiesFragmentToScoreanalysisDetailsFragment setScoreAnalysisStatus(
        @Nullable String scoreAnalysisStatus) {
      // Replaces the stored status and returns this, leaving the score unchanged.
      this.arguments.put("scoreAnalysisStatus", scoreAnalysisStatus);
      return this;
    }

    @NonNull
    public ActionLiabilitiesFragmentToScoreanalysisDetailsFragment setScoreAnalysisScore(
        @Nullable String scoreAnalysisScore) {
      this.arguments.put("scoreAnalysisScore", scoreAnalysisScore);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies status and score into the Bundle only for keys present in the map; both are present
      // from construction.
      if (arguments.containsKey("scoreAnalysisStatus")) {
        __result.putString("scoreAnalysisStatus", (String) arguments.get("scoreAnalysisStatus"));
      }
      if (arguments.containsKey("scoreAnalysisScore")) {
        __result.putString("scoreAnalysisScore", (String) arguments.get("scoreAnalysisScore"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id, not the class name, is what navigation resolves, so its spelling must match
      // the resource as written.
      return R.id.action_liabilitiesFragment_to_scoreanalysisDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getScoreAnalysisStatus() {
      return (String) arguments.get("scoreAnalysisStatus");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getScoreAnalysisScore() {
      return (String) arguments.get("scoreAnalysisScore");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLiabilitiesFragmentToScoreanalysisDetailsFragment that = (ActionLiabilitiesFragmentToScoreanalysisDetailsFragment) object;
      if (arguments.containsKey("scoreAnalysisStatus") != that.arguments.containsKey("scoreAnalysisStatus")) {
        return false;
      }
      // A null status on both sides counts as a match and the score is compared next.
      if (getScoreAnalysisStatus() != null ? !getScoreAnalysisStatus().equals(that.getScoreAnalysisStatus()) : that.getScoreAnalysisStatus() != null) {
        return false;
      }
      if (arguments.containsKey("scoreAnalysisScore") != that.arguments.containsKey("scoreAnalysisScore")) {
        return false;
      }
      if (getScoreAnalysisScore() != null ? !getScoreAnalysisScore().equals(that.getScoreAnalysisScore()) : that.getScoreAnalysisScore() != null) {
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
      // Same 31-based folding as the other score actions: status, then score, then the action id.
      result = 31 * result + (getScoreAnalysisStatus() != null ? getScoreAnalysisStatus().hashCode() : 0);
      result = 31 * result + (getScoreAnalysisScore() != null ? getScoreAnalysisScore().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLiabilitiesFragmentToScoreanalysisDetailsFragment(actionId=" + getActionId() + "){"
          + "scoreAnalysisStatus=" + getScoreAnalysisStatus()
          + ", scoreAnalysisScore=" + getScoreAnalysisScore()
          + "}";
    }
  }

  /**
   * Carries one optional loan account object to the home-loan details screen, stored in the Bundle
   * as Parcelable or Serializable by its declared class.
   */
  public static class ActionLiabilitiesFragmentToHomeLonDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLiabilitiesFragmentToHomeLonDetailsFragment(
        @Nullable GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail loanDetails) {
      // Stored even when null, so "loanDetails" is always present in the map and in the Bundle.
      this.arguments.put("loanDetails", loanDetails);
    }

    @NonNull
    public ActionLiabilitiesFragmentToHomeLonDetailsFragment setLoanDetails(
        @Nullable GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail loanDetails) {
      // Replaces the loan object and returns this for chaining.
      this.arguments.put("loanDetails", loanDetails);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("loanDetails")) {
        GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail loanDetails = (GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail) arguments.get("loanDetails");
        // Decided by the declared LoanAccountDetail class; a null value skips the class test and
        // is stored through putParcelable as null.
        if (Parcelable.class.isAssignableFrom(GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail.class) || loanDetails == null) {
          __result.putParcelable("loanDetails", (Parcelable) Parcelable.class.cast(loanDetails));
        } else if (Serializable.class.isAssignableFrom(GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail.class)) {
          // Used only for non-null values whose class is Serializable but not Parcelable.
          __result.putSerializable("loanDetails", (Serializable) Serializable.class.cast(loanDetails));
        } else {
          // Fails at getArguments time, not at construction, and only for a non-null value whose
          // class supports neither interface.
          throw new UnsupportedOperationException(GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_liabilitiesFragment_to_homeLonDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail getLoanDetails(
        ) {
      // Null when the stored object is null; otherwise the same reference that was put into the
      // map.
      return (GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail) arguments.get("loanDetails");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionLiabilitiesFragmentToHomeLonDetailsFragment that = (ActionLiabilitiesFragmentToHomeLonDetailsFragment) object;
      if (arguments.containsKey("loanDetails") != that.arguments.containsKey("loanDetails")) {
        return false;
      }
      // Two actions holding different loan objects are equal only if LoanAccountDetail.equals says
      // so, which is identity unless that class overrides it.
      if (getLoanDetails() != null ? !getLoanDetails().equals(that.getLoanDetails()) : that.getLoanDetails() != null) {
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
      // With a null loan object this gives 961 plus the action id, the same scheme as the
      // active-card action.
      result = 31 * result + (getLoanDetails() != null ? getLoanDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLiabilitiesFragmentToHomeLonDetailsFragment(actionId=" + getActionId() + "){"
          + "loanDetails=" + getLoanDetails()
          + "}";
    }
  }

  /**
   * Carries one required string telling the consent screen which screen opened it; unlike the
   * other actions, a null value is rejected.
   */
  public static class ActionLiabilitiesFragmentToConsentScreenFragment implements NavDirections {
    /**
     * After construction this map always holds a non-null String under "fromScreen", because the
     * constructor and setter both reject null before storing.
     */
    private final HashMap arguments = new HashMap();

    private ActionLiabilitiesFragmentToConsentScreenFragment(@NonNull String fromScreen) {
      // The @NonNull annotation is not checked at run time, so this explicit test is what stops a
      // null from being stored.
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromScreen", fromScreen);
    }

    @NonNull
    public ActionLiabilitiesFragmentToConsentScreenFragment setFromScreen(@NonNull String fromScreen) {
      // Same guard as the constructor; a null here throws and leaves the earlier value in place.
      if (fromScreen == null) {
        throw new IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fromScreen", fromScreen);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, so the Bundle always carries a non-null "fromScreen" string.
      if (arguments.containsKey("fromScreen")) {
        __result.putString("fromScreen", (String) arguments.get("fromScreen"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_liabilitiesFragment_to_consentScreenFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromScreen() {
      // Never null here, because every path that stores a value rejects null first.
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
      ActionLiabilitiesFragmentToConsentScreenFragment that = (ActionLiabilitiesFragmentToConsentScreenFragment) object;
      if (arguments.containsKey("fromScreen") != that.arguments.containsKey("fromScreen")) {
        return false;
      }
      // The null branch is kept for symmetry with the other actions; in practice both values are
      // non-null and String.equals decides.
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
      // For fromScreen "A" (hash 65) the result is 31*(31*1+65)+id, that is 2976 plus the action
      // id.
      result = 31 * result + (getFromScreen() != null ? getFromScreen().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the source screen value, for example "...(actionId=123){fromScreen=A}".
      return "ActionLiabilitiesFragmentToConsentScreenFragment(actionId=" + getActionId() + "){"
          + "fromScreen=" + getFromScreen()
          + "}";
    }
  }
}
