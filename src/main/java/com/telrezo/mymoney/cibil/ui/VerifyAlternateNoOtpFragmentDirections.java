/*
 * Builds the navigation requests that leave the alternate-number OTP verification screen. Two
 * routes carry clientCode, authQuestions and challengeConfigGUID as nullable strings held in a
 * per-instance map: back to the alternate-number get-OTP screen, and on to the more-details
 * screen. Three others carry only an action id: the loan dashboard and two separate
 * upload-statement actions. Every factory returns a NavDirections whose getActionId and
 * getArguments the navigation component reads, and the argument-carrying objects can be changed
 * with chained setters before being handed over.
 */
package com.telrezo.mymoney.cibil.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telrezo.mymoney.R;

import java.util.HashMap;

public class VerifyAlternateNoOtpFragmentDirections {
  /**
   * Private constructor: the class only groups static factories and is never instantiated.
   */
  private VerifyAlternateNoOtpFragmentDirections() {
  }

  /**
   * Passes all three strings through unchanged. Nulls are accepted and still stored under their
   * keys.
   */
  @NonNull
  public static ActionVerifyAlternateNoOtpFragmentToAlternateNoGetOtpFragment actionVerifyAlternateNoOtpFragmentToAlternateNoGetOtpFragment(
      @Nullable String clientCode, @Nullable String authQuestions,
      @Nullable String challengeConfigGUID) {
    return new ActionVerifyAlternateNoOtpFragmentToAlternateNoGetOtpFragment(clientCode, authQuestions, challengeConfigGUID);
  }

  @NonNull
  public static NavDirections actionVerifyAlternateNoOtpFragmentToLoanDashboardFragment() {
    // Holds just the action id; the Bundle it supplies is empty.
    return new ActionOnlyNavDirections(R.id.action_verifyAlternateNoOtpFragment_to_loanDashboardFragment);
  }

  @NonNull
  public static ActionVerifyAlternateNoOtpFragmentToMoreDetailsFragment actionVerifyAlternateNoOtpFragmentToMoreDetailsFragment(
      @Nullable String clientCode, @Nullable String authQuestions,
      @Nullable String challengeConfigGUID) {
    // Returns a request to the more-details screen carrying the same three arguments, so values
    // received here can be passed along unchanged.
    return new ActionVerifyAlternateNoOtpFragmentToMoreDetailsFragment(clientCode, authQuestions, challengeConfigGUID);
  }

  @NonNull
  public static NavDirections actionVerifyAlternateNoOtpFragmentToUploadStatementFragment() {
    // No arguments are sent; only the action id identifies the route.
    return new ActionOnlyNavDirections(R.id.action_verifyAlternateNoOtpFragment_to_uploadStatementFragment);
  }

  @NonNull
  public static NavDirections actionVerifyAlternateNoOtpFragmentToUploadStatementFragment2() {
    // A separate action id from the upload-statement route above. Callers pick one by which
    // factory they call, and neither sends arguments.
    return new ActionOnlyNavDirections(R.id.action_verifyAlternateNoOtpFragment_to_uploadStatementFragment2);
  }

  public static class ActionVerifyAlternateNoOtpFragmentToAlternateNoGetOtpFragment implements NavDirections {
    /**
     * Raw map keyed by argument name, and those names become the Bundle keys. After construction
     * it always holds all three keys, so presence tests on it never fail.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the only way to obtain one is the outer factory.
     */
    private ActionVerifyAlternateNoOtpFragmentToAlternateNoGetOtpFragment(
        @Nullable String clientCode, @Nullable String authQuestions,
        @Nullable String challengeConfigGUID) {
      // Storing each key even when null keeps the key-presence tests in getArguments and equals
      // uniform across instances.
      this.arguments.put("clientCode", clientCode);
      this.arguments.put("authQuestions", authQuestions);
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVerifyAlternateNoOtpFragmentToAlternateNoGetOtpFragment setClientCode(
        @Nullable String clientCode) {
      // Overwrites any earlier value for the key and returns this. For example,
      // setClientCode("P").setClientCode("Q") leaves "Q".
      this.arguments.put("clientCode", clientCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVerifyAlternateNoOtpFragmentToAlternateNoGetOtpFragment setAuthQuestions(
        @Nullable String authQuestions) {
      this.arguments.put("authQuestions", authQuestions);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVerifyAlternateNoOtpFragmentToAlternateNoGetOtpFragment setChallengeConfigGUID(
        @Nullable String challengeConfigGUID) {
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The same constant is returned every time, and it is the id used by equals, hashCode and
      // toString.
      return R.id.action_verifyAlternateNoOtpFragment_to_alternateNoGetOtpFragment;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is created per call and filled from the map. Changing the returned Bundle
      // does not alter this object.
      Bundle __result = new Bundle();
      // Always true after construction, so a null clientCode is still written as an entry with a
      // null string.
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
      // Only the exact same class can be equal. A direction to the more-details screen with
      // identical strings compares unequal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerifyAlternateNoOtpFragmentToAlternateNoGetOtpFragment that = (ActionVerifyAlternateNoOtpFragmentToAlternateNoGetOtpFragment) object;
      // Checks that both sides hold the key before comparing values. Because every instance holds
      // all three keys, the value checks decide.
      if (arguments.containsKey("clientCode") != that.arguments.containsKey("clientCode")) {
        return false;
      }
      // Treats two nulls as equal and a null against a non-null string as unequal.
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
      // Starts at 1 and, for each of the three strings (0 when null) and then the action id,
      // multiplies by 31 and adds. For clientCode "" and the rest null, "".hashCode() is 0, so the
      // result equals the all-null case: 923521 + actionId.
      int result = 1;
      result = 31 * result + (getClientCode() != null ? getClientCode().hashCode() : 0);
      result = 31 * result + (getAuthQuestions() != null ? getAuthQuestions().hashCode() : 0);
      result = 31 * result + (getChallengeConfigGUID() != null ? getChallengeConfigGUID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Values are read through the getters, so nulls show as the word null.
      return "ActionVerifyAlternateNoOtpFragmentToAlternateNoGetOtpFragment(actionId=" + getActionId() + "){"
          + "clientCode=" + getClientCode()
          + ", authQuestions=" + getAuthQuestions()
          + ", challengeConfigGUID=" + getChallengeConfigGUID()
          + "}";
    }

    @Nullable
    public String getClientCode() {
      // The cast always succeeds, because only String-typed parameters write to the map.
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
   * Mirrors the class above but targets the more-details action id, so each class always reports
   * its own route.
   */
  public static class ActionVerifyAlternateNoOtpFragmentToMoreDetailsFragment implements NavDirections {
    /**
     * Per-instance argument store, always holding the three keys once construction finishes.
     */
    private final HashMap arguments = new HashMap();

    private ActionVerifyAlternateNoOtpFragmentToMoreDetailsFragment(@Nullable String clientCode,
        @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
      // Keeps null values under their keys, so the outgoing Bundle always lists all three names.
      this.arguments.put("clientCode", clientCode);
      this.arguments.put("authQuestions", authQuestions);
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVerifyAlternateNoOtpFragmentToMoreDetailsFragment setClientCode(
        @Nullable String clientCode) {
      // Replaces the value and returns this, so several setters can be chained onto the factory
      // call.
      this.arguments.put("clientCode", clientCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVerifyAlternateNoOtpFragmentToMoreDetailsFragment setAuthQuestions(
        @Nullable String authQuestions) {
      this.arguments.put("authQuestions", authQuestions);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVerifyAlternateNoOtpFragmentToMoreDetailsFragment setChallengeConfigGUID(
        @Nullable String challengeConfigGUID) {
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Constant action id, so two instances of this class differ only in their three strings.
      return R.id.action_verifyAlternateNoOtpFragment_to_moreDetailsFragment;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // For example, with all three values null the Bundle still holds three keys, each mapped to
      // null.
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
      // Rejects null and any other class before the cast, so the cast below cannot throw.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerifyAlternateNoOtpFragmentToMoreDetailsFragment that = (ActionVerifyAlternateNoOtpFragmentToMoreDetailsFragment) object;
      // The key-presence test runs before the value test, and both pass when the keys and values
      // match.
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
      // Follows the same 31-multiplier steps as equals uses for its fields, so equal instances
      // always hash alike.
      int result = 1;
      result = 31 * result + (getClientCode() != null ? getClientCode().hashCode() : 0);
      result = 31 * result + (getAuthQuestions() != null ? getAuthQuestions().hashCode() : 0);
      result = 31 * result + (getChallengeConfigGUID() != null ? getChallengeConfigGUID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVerifyAlternateNoOtpFragmentToMoreDetailsFragment(actionId=" + getActionId() + "){"
          + "clientCode=" + getClientCode()
          + ", authQuestions=" + getAuthQuestions()
          + ", challengeConfigGUID=" + getChallengeConfigGUID()
          + "}";
    }

    @Nullable
    public String getClientCode() {
      // Gives null both for a stored null and for an absent key. Since the constructor always
      // stores the key, null here means a null value was stored.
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
