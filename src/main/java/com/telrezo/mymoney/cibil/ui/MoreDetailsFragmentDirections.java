/*
 * Builds the navigation requests that leave the more-details screen, each a NavDirections value
 * that pairs an action id from R with an argument Bundle. The alternate-number OTP and CIBIL OTP
 * routes carry three nullable strings, clientCode, authQuestions and challengeConfigGUID. These
 * sit in a per-instance map until getArguments copies them into a Bundle. The loan-dashboard and
 * upload-statement routes carry no arguments. A caller takes an object from a static factory, may
 * chain setters to replace values, and then hands it to the navigation component, which reads
 * getActionId and getArguments.
 */
package com.telrezo.mymoney.cibil.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telrezo.mymoney.R;

import java.util.HashMap;

public class MoreDetailsFragmentDirections {
  /**
   * Private, so the class is never instantiated and serves only as a holder for the static
   * factories.
   */
  private MoreDetailsFragmentDirections() {
  }

  /**
   * All three values are stored even when null, so the Bundle this route produces always contains
   * the three keys.
   */
  @NonNull
  public static ActionMoreDetailsFragmentToAlternateNoGetOtpFragment actionMoreDetailsFragmentToAlternateNoGetOtpFragment(
      @Nullable String clientCode, @Nullable String authQuestions,
      @Nullable String challengeConfigGUID) {
    return new ActionMoreDetailsFragmentToAlternateNoGetOtpFragment(clientCode, authQuestions, challengeConfigGUID);
  }

  @NonNull
  public static NavDirections actionMoreDetailsFragmentToLoanDashboardFragment() {
    // ActionOnlyNavDirections holds only the action id and yields an empty Bundle, so the
    // destination receives no arguments from this route.
    return new ActionOnlyNavDirections(R.id.action_moreDetailsFragment_to_loanDashboardFragment);
  }

  @NonNull
  public static NavDirections actionMoreDetailsFragmentToUploadStatementFragment() {
    // Argument-less like the dashboard route; only the action id differs.
    return new ActionOnlyNavDirections(R.id.action_moreDetailsFragment_to_uploadStatementFragment);
  }

  @NonNull
  public static ActionMoreDetailsFragmentToVerifyCIBILOtpFragment actionMoreDetailsFragmentToVerifyCIBILOtpFragment(
      @Nullable String clientCode, @Nullable String authQuestions,
      @Nullable String challengeConfigGUID) {
    return new ActionMoreDetailsFragmentToVerifyCIBILOtpFragment(clientCode, authQuestions, challengeConfigGUID);
  }

  public static class ActionMoreDetailsFragmentToAlternateNoGetOtpFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The names double as Bundle keys, so renaming one
     * changes the key the destination sees. The constructor fills all three keys and the setters
     * only overwrite them, so no key is ever missing.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method.
     */
    private ActionMoreDetailsFragmentToAlternateNoGetOtpFragment(@Nullable String clientCode,
        @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
      // Keys are stored even for null values, because getArguments and equals both test key
      // presence before reading.
      this.arguments.put("clientCode", clientCode);
      this.arguments.put("authQuestions", authQuestions);
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreDetailsFragmentToAlternateNoGetOtpFragment setClientCode(
        @Nullable String clientCode) {
      // Overwrites the stored value and returns this for chaining. For example, factory("A", null,
      // null).setClientCode("B") ends with clientCode "B", because the last write for a key wins.
      this.arguments.put("clientCode", clientCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreDetailsFragmentToAlternateNoGetOtpFragment setAuthQuestions(
        @Nullable String authQuestions) {
      this.arguments.put("authQuestions", authQuestions);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreDetailsFragmentToAlternateNoGetOtpFragment setChallengeConfigGUID(
        @Nullable String challengeConfigGUID) {
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Fixed for this class; equals and hashCode both fold it in.
      return R.id.action_moreDetailsFragment_to_alternateNoGetOtpFragment;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so edits to a returned Bundle never reach this
      // object's map.
      Bundle __result = new Bundle();
      // This check always passes, because the constructor stores every key. A null value is
      // therefore written as a null string entry rather than omitted.
      if (arguments.containsKey("clientCode")) {
        String clientCode = (String) arguments.get("clientCode");
        __result.putString("clientCode", clientCode);
      }
      if (arguments.containsKey("authQuestions")) {
        String authQuestions = (String) arguments.get("authQuestions");
        __result.putString("authQuestions", authQuestions);
      }
      if (arguments.containsKey("challengeConfigGUID")) {
        String challengeConfigGUID = (String) arguments.get("challengeConfigGUID");
        __result.putString("challengeConfigGUID", challengeConfigGUID);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires the exact same class. A CIBIL OTP direction holding identical strings is still
      // unequal, because getClass differs.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMoreDetailsFragmentToAlternateNoGetOtpFragment that = (ActionMoreDetailsFragmentToAlternateNoGetOtpFragment) object;
      // Key presence is compared before value. Since every key is stored at construction, in
      // practice only the values and the action id decide the result.
      if (arguments.containsKey("clientCode") != that.arguments.containsKey("clientCode")) {
        return false;
      }
      // Null-aware comparison: two nulls match, while null against any string does not.
      if (getClientCode() != null ? !getClientCode().equals(that.getClientCode()) : that.getClientCode() != null) {
        return false;
      }
      if (arguments.containsKey("authQuestions") != that.arguments.containsKey("authQuestions")) {
        return false;
      }
      if (getAuthQuestions() != null ? !getAuthQuestions().equals(that.getAuthQuestions()) : that.getAuthQuestions() != null) {
        return false;
      }
      if (arguments.containsKey("challengeConfigGUID") != that.arguments.containsKey("challengeConfigGUID")) {
        return false;
      }
      if (getChallengeConfigGUID() != null ? !getChallengeConfigGUID().equals(that.getChallengeConfigGUID()) : that.getChallengeConfigGUID() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the three values and the action id together with multiplier 31, counting null as 0.
      // With all values null the steps are 1, 31, 961, 29791, and then 31 × 29791 + actionId =
      // 923521 + actionId. Int overflow wraps silently, which is harmless for a hash. Equal
      // objects hash alike because both methods use the same fields.
      int result = 1;
      result = 31 * result + (getClientCode() != null ? getClientCode().hashCode() : 0);
      result = 31 * result + (getAuthQuestions() != null ? getAuthQuestions().hashCode() : 0);
      result = 31 * result + (getChallengeConfigGUID() != null ? getChallengeConfigGUID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so a null value prints as the text null.
      return "ActionMoreDetailsFragmentToAlternateNoGetOtpFragment(actionId=" + getActionId() + "){"
          + "clientCode=" + getClientCode()
          + ", authQuestions=" + getAuthQuestions()
          + ", challengeConfigGUID=" + getChallengeConfigGUID()
          + "}";
    }

    @Nullable
    public String getClientCode() {
      // The cast cannot fail, because values enter only through String-typed parameters. Null is
      // returned both for a stored null and for an absent key.
      return (String) arguments.get("clientCode");
    }

    @Nullable
    public String getAuthQuestions() {
      return (String) arguments.get("authQuestions");
    }

    @Nullable
    public String getChallengeConfigGUID() {
      return (String) arguments.get("challengeConfigGUID");
    }
  }

  /**
   * Same structure as the class above, but with its own action id and class. Instances of the two
   * classes never compare equal, even with identical arguments.
   */
  public static class ActionMoreDetailsFragmentToVerifyCIBILOtpFragment implements NavDirections {
    /**
     * Filled with all three keys at construction, like the map in the class above.
     */
    private final HashMap arguments = new HashMap();

    private ActionMoreDetailsFragmentToVerifyCIBILOtpFragment(@Nullable String clientCode,
        @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
      // Every key is stored up front, so getArguments always emits three entries, with null values
      // kept.
      this.arguments.put("clientCode", clientCode);
      this.arguments.put("authQuestions", authQuestions);
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreDetailsFragmentToVerifyCIBILOtpFragment setClientCode(
        @Nullable String clientCode) {
      // Replaces the value and returns this, so setters can be chained in any order.
      this.arguments.put("clientCode", clientCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreDetailsFragmentToVerifyCIBILOtpFragment setAuthQuestions(
        @Nullable String authQuestions) {
      this.arguments.put("authQuestions", authQuestions);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMoreDetailsFragmentToVerifyCIBILOtpFragment setChallengeConfigGUID(
        @Nullable String challengeConfigGUID) {
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Constant per class, so the action-id check in equals only matters across classes, which
      // the getClass test already rejects.
      return R.id.action_moreDetailsFragment_to_verifyCIBILOtpFragment;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // For example, with clientCode "X" and the other two values null, the Bundle gets clientCode
      // "X", authQuestions null and challengeConfigGUID null: three keys in all.
      Bundle __result = new Bundle();
      if (arguments.containsKey("clientCode")) {
        String clientCode = (String) arguments.get("clientCode");
        __result.putString("clientCode", clientCode);
      }
      if (arguments.containsKey("authQuestions")) {
        String authQuestions = (String) arguments.get("authQuestions");
        __result.putString("authQuestions", authQuestions);
      }
      if (arguments.containsKey("challengeConfigGUID")) {
        String challengeConfigGUID = (String) arguments.get("challengeConfigGUID");
        __result.putString("challengeConfigGUID", challengeConfigGUID);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // A subclass or a different direction type is rejected here before any cast is attempted.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMoreDetailsFragmentToVerifyCIBILOtpFragment that = (ActionMoreDetailsFragmentToVerifyCIBILOtpFragment) object;
      if (arguments.containsKey("clientCode") != that.arguments.containsKey("clientCode")) {
        return false;
      }
      if (getClientCode() != null ? !getClientCode().equals(that.getClientCode()) : that.getClientCode() != null) {
        return false;
      }
      if (arguments.containsKey("authQuestions") != that.arguments.containsKey("authQuestions")) {
        return false;
      }
      if (getAuthQuestions() != null ? !getAuthQuestions().equals(that.getAuthQuestions()) : that.getAuthQuestions() != null) {
        return false;
      }
      if (arguments.containsKey("challengeConfigGUID") != that.arguments.containsKey("challengeConfigGUID")) {
        return false;
      }
      if (getChallengeConfigGUID() != null ? !getChallengeConfigGUID().equals(that.getChallengeConfigGUID()) : that.getChallengeConfigGUID() != null) {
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
      // Uses the same steps as the class above, so hashes differ only through the action id when
      // the strings match.
      result = 31 * result + (getClientCode() != null ? getClientCode().hashCode() : 0);
      result = 31 * result + (getAuthQuestions() != null ? getAuthQuestions().hashCode() : 0);
      result = 31 * result + (getChallengeConfigGUID() != null ? getChallengeConfigGUID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMoreDetailsFragmentToVerifyCIBILOtpFragment(actionId=" + getActionId() + "){"
          + "clientCode=" + getClientCode()
          + ", authQuestions=" + getAuthQuestions()
          + ", challengeConfigGUID=" + getChallengeConfigGUID()
          + "}";
    }

    @Nullable
    public String getClientCode() {
      // Returns whatever was last stored for the key, which may be null.
      return (String) arguments.get("clientCode");
    }

    @Nullable
    public String getAuthQuestions() {
      return (String) arguments.get("authQuestions");
    }

    @Nullable
    public String getChallengeConfigGUID() {
      return (String) arguments.get("challengeConfigGUID");
    }
  }
}
