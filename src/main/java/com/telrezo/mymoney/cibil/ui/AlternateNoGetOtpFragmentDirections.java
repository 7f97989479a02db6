/*
 * Builds the navigation requests that leave the alternate-number OTP screen, each pairing a
 * navigation action resource id with an argument Bundle. Two destinations take no arguments and
 * use ActionOnlyNavDirections. The verify and more-details destinations each get a nested class
 * that keeps three nullable strings in a map and copies them into a new Bundle when getArguments
 * is called. Chained setters can overwrite values before the request is used, and equals, hashCode
 * and toString let two requests be compared by value.
 */
package com.telrezo.mymoney.cibil.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telrezo.mymoney.R;

import java.util.HashMap;

/**
 * Holds only static factory methods; the private constructor below stops it from being
 * instantiated.
 */
public class AlternateNoGetOtpFragmentDirections {
  private AlternateNoGetOtpFragmentDirections() {
  }

  /**
   * Every one of the three values is stored, including nulls, so the returned request always
   * reports all three keys.
   */
  @NonNull
  public static ActionAlternateNoGetOtpFragmentToVerifyAlternateNoOtpFragment actionAlternateNoGetOtpFragmentToVerifyAlternateNoOtpFragment(
      @Nullable String clientCode, @Nullable String authQuestions,
      @Nullable String challengeConfigGUID) {
    return new ActionAlternateNoGetOtpFragmentToVerifyAlternateNoOtpFragment(clientCode, authQuestions, challengeConfigGUID);
  }

  /**
   * This destination carries no arguments, only the action resource id.
   */
  @NonNull
  public static NavDirections actionAlternateNoGetOtpFragmentToLoanDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_alternateNoGetOtpFragment_to_loanDashboardFragment);
  }

  /**
   * Also argument-free, so a plain ActionOnlyNavDirections is enough here.
   */
  @NonNull
  public static NavDirections actionAlternateNoGetOtpFragmentToUploadStatementFragment() {
    return new ActionOnlyNavDirections(R.id.action_alternateNoGetOtpFragment_to_uploadStatementFragment);
  }

  /**
   * Same argument shape as the verify request, but it leads to a different action and returns a
   * different class.
   */
  @NonNull
  public static ActionAlternateNoGetOtpFragmentToMoreDetailsFragment actionAlternateNoGetOtpFragmentToMoreDetailsFragment(
      @Nullable String clientCode, @Nullable String authQuestions,
      @Nullable String challengeConfigGUID) {
    return new ActionAlternateNoGetOtpFragmentToMoreDetailsFragment(clientCode, authQuestions, challengeConfigGUID);
  }

  /**
   * Request for the OTP verification screen; its values live in the map below until getArguments
   * turns them into a Bundle.
   */
  public static class ActionAlternateNoGetOtpFragmentToVerifyAlternateNoOtpFragment implements NavDirections {
    /**
     * Raw map whose string keys match the Bundle keys exactly; values are stored as Object and
     * cast back to String when read.
     */
    private final HashMap arguments = new HashMap();

    private ActionAlternateNoGetOtpFragmentToVerifyAlternateNoOtpFragment(
        @Nullable String clientCode, @Nullable String authQuestions,
        @Nullable String challengeConfigGUID) {
      // The constructor puts all three keys and nothing ever removes them, so every containsKey
      // check further down is true for these instances.
      this.arguments.put("clientCode", clientCode);
      this.arguments.put("authQuestions", authQuestions);
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
    }

    /**
     * Overwrites the stored value and returns this so calls can be chained; passing null keeps the
     * key with a null value.
     */
    @NonNull
    public ActionAlternateNoGetOtpFragmentToVerifyAlternateNoOtpFragment setClientCode(
        @Nullable String clientCode) {
      this.arguments.put("clientCode", clientCode);
      return this;
    }

    @NonNull
    public ActionAlternateNoGetOtpFragmentToVerifyAlternateNoOtpFragment setAuthQuestions(
        @Nullable String authQuestions) {
      this.arguments.put("authQuestions", authQuestions);
      return this;
    }

    @NonNull
    public ActionAlternateNoGetOtpFragmentToVerifyAlternateNoOtpFragment setChallengeConfigGUID(
        @Nullable String challengeConfigGUID) {
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call, so later setter calls do not change a Bundle that was
     * already returned. For example, clientCode "A1" with the other two null gives a Bundle with
     * three keys, two of them mapped to null.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map are copied; here that is each of the three keys.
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
    public int getActionId() {
      // Fixed action id; it is also part of equals and hashCode.
      return R.id.action_alternateNoGetOtpFragment_to_verifyAlternateNoOtpFragment;
    }

    /**
     * Returns null only when null was stored, because the key is always present.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getClientCode() {
      return (String) arguments.get("clientCode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAuthQuestions() {
      return (String) arguments.get("authQuestions");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getChallengeConfigGUID() {
      return (String) arguments.get("challengeConfigGUID");
    }

    /**
     * Two requests are equal only if they have the same runtime class, the same key presence,
     * null-safe equal values and the same action id. For example, two requests that both have
     * clientCode "A1" and null for the other two values are equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlternateNoGetOtpFragmentToVerifyAlternateNoOtpFragment that = (ActionAlternateNoGetOtpFragmentToVerifyAlternateNoOtpFragment) object;
      // Checks key presence before the values, so a missing key and a key stored with null would
      // not count as the same.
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

    /**
     * Combines the three values and the action id with the usual 31-multiplier fold, counting null
     * as 0. With all values null this gives 31*31*31*31 = 923521 plus the action id, and the int
     * arithmetic wraps on overflow. The result is consistent with equals because it uses the same
     * fields.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getClientCode() != null ? getClientCode().hashCode() : 0);
      result = 31 * result + (getAuthQuestions() != null ? getAuthQuestions().hashCode() : 0);
      result = 31 * result + (getChallengeConfigGUID() != null ? getChallengeConfigGUID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Produces text such as "Name(actionId=N){clientCode=A1, authQuestions=null,
     * challengeConfigGUID=null}"; StringBuilder prints a null value as "null".
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("ActionAlternateNoGetOtpFragmentToVerifyAlternateNoOtpFragment(actionId=");
      result.append(getActionId());
      result.append("){");
      result.append("clientCode=");
      result.append(getClientCode());
      result.append(", ");
      result.append("authQuestions=");
      result.append(getAuthQuestions());
      result.append(", ");
      result.append("challengeConfigGUID=");
      result.append(getChallengeConfigGUID());
      result.append("}");
      return result.toString();
    }
  }

  /**
   * Mirrors the verify request but targets the more-details action. Because equals compares
   * getClass, it is never equal to a verify request, even when it holds the same three values.
   */
  public static class ActionAlternateNoGetOtpFragmentToMoreDetailsFragment implements NavDirections {
    /**
     * Each instance has its own map, keyed the same way as in the verify request.
     */
    private final HashMap arguments = new HashMap();

    private ActionAlternateNoGetOtpFragmentToMoreDetailsFragment(@Nullable String clientCode,
        @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
      // All three keys are put here as well, so the containsKey guards below always pass.
      this.arguments.put("clientCode", clientCode);
      this.arguments.put("authQuestions", authQuestions);
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
    }

    /**
     * Chainable overwrite; a null value is stored rather than removing the key.
     */
    @NonNull
    public ActionAlternateNoGetOtpFragmentToMoreDetailsFragment setClientCode(
        @Nullable String clientCode) {
      this.arguments.put("clientCode", clientCode);
      return this;
    }

    @NonNull
    public ActionAlternateNoGetOtpFragmentToMoreDetailsFragment setAuthQuestions(
        @Nullable String authQuestions) {
      this.arguments.put("authQuestions", authQuestions);
      return this;
    }

    @NonNull
    public ActionAlternateNoGetOtpFragmentToMoreDetailsFragment setChallengeConfigGUID(
        @Nullable String challengeConfigGUID) {
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
      return this;
    }

    /**
     * Copies the current map values into a new Bundle each time it is called.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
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
    public int getActionId() {
      // This action id is the one difference in behaviour from the verify request.
      return R.id.action_alternateNoGetOtpFragment_to_moreDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getClientCode() {
      return (String) arguments.get("clientCode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAuthQuestions() {
      return (String) arguments.get("authQuestions");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getChallengeConfigGUID() {
      return (String) arguments.get("challengeConfigGUID");
    }

    /**
     * Same comparison order as in the verify request: class, key presence, values, then action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlternateNoGetOtpFragmentToMoreDetailsFragment that = (ActionAlternateNoGetOtpFragmentToMoreDetailsFragment) object;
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

    /**
     * Same fold as above, so equal requests always have equal hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getClientCode() != null ? getClientCode().hashCode() : 0);
      result = 31 * result + (getAuthQuestions() != null ? getAuthQuestions().hashCode() : 0);
      result = 31 * result + (getChallengeConfigGUID() != null ? getChallengeConfigGUID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The class name at the start makes the two request types easy to tell apart in logs.
     */
    @Override
    public String toString() {
      StringBuilder result = new StringBuilder("ActionAlternateNoGetOtpFragmentToMoreDetailsFragment(actionId=");
      result.append(getActionId());
      result.append("){");
      result.append("clientCode=");
      result.append(getClientCode());
      result.append(", ");
      result.append("authQuestions=");
      result.append(getAuthQuestions());
      result.append(", ");
      result.append("challengeConfigGUID=");
      result.append(getChallengeConfigGUID());
      result.append("}");
      return result.toString();
    }
  }
}
