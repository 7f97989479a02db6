/*
 * Creates the navigation requests that leave the OTP verification screen for seven destinations,
 * each pairing a resource action ID with the string arguments that destination takes. A caller
 * picks a static factory, may chain setters on the returned object to change argument values, and
 * hands the result to the navigation library, which reads getActionId for the route and
 * getArguments for the Bundle given to the destination. Two routes take no arguments and use the
 * library's ActionOnlyNavDirections. The other five return a nested class that keeps its values in
 * a private map until getArguments copies them out, and whose equality and hashing cover the
 * action ID and every argument value.
 */
package com.telrezo.mymoney.otp.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telrezo.mymoney.R;

import java.util.HashMap;

/**
 * Holds only static factories; each call builds a new object, so two calls never share argument
 * state.
 */
public class VerifyOtpFragmentDirections {
  /**
   * Private so the class is reached only through its static factory methods.
   */
  private VerifyOtpFragmentDirections() {
  }

  /**
   * Stores all three values under their argument names; null is accepted for each and later
   * travels as a null entry rather than an omitted one.
   */
  @NonNull
  public static ActionVerifyOtpFragmentToAlternateNoGetOtpFragment actionVerifyOtpFragmentToAlternateNoGetOtpFragment(
      @Nullable String requestId,
      @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
    return new ActionVerifyOtpFragmentToAlternateNoGetOtpFragment(requestId, authQuestions, challengeConfigGUID);
  }

  /**
   * Takes one nullable fromWhere string; the returned object can still be changed with
   * setFromWhere before it is used to navigate.
   */
  @NonNull
  public static ActionVerifyOtpFragmentToCibilInfoFragment actionVerifyOtpFragmentToCibilInfoFragment(
      @Nullable String fromWhere) {
    return new ActionVerifyOtpFragmentToCibilInfoFragment(fromWhere);
  }

  @NonNull
  public static NavDirections actionVerifyOtpFragmentToLoanDashboardFragment() {
    // No arguments travel on this route, so an ActionOnlyNavDirections holding just the action ID
    // is enough and no nested class is needed.
    return new ActionOnlyNavDirections(R.id.action_verifyOtpFragment_to_loanDashboardFragment);
  }

  @NonNull
  public static NavDirections actionVerifyOtpFragmentToMoreDetailsFragment() {
    // Same shape as the dashboard route: a new action-only object per call, whose argument Bundle
    // is empty.
    return new ActionOnlyNavDirections(R.id.action_verifyOtpFragment_to_moreDetailsFragment);
  }

  /**
   * The mobile number is not checked or formatted here, so any string, empty or null, is what the
   * destination receives.
   */
  @NonNull
  public static ActionVerifyOtpFragmentToOtpVerifiedSuccessfullyFragment actionVerifyOtpFragmentToOtpVerifiedSuccessfullyFragment(
      @Nullable String mobileNumber) {
    return new ActionVerifyOtpFragmentToOtpVerifiedSuccessfullyFragment(mobileNumber);
  }

  /**
   * Takes the same three values, in the same order, as the AlternateNoGetOtpFragment route, but
   * the results differ in class and action ID, so they never compare equal even with identical
   * arguments.
   */
  @NonNull
  public static ActionVerifyOtpFragmentToVerifyAlternateNoOtpFragment actionVerifyOtpFragmentToVerifyAlternateNoOtpFragment(
      @Nullable String requestId,
      @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
    return new ActionVerifyOtpFragmentToVerifyAlternateNoOtpFragment(requestId, authQuestions, challengeConfigGUID);
  }

  /**
   * All three parameters are Strings, so keeping their order in step with the constructor matters:
   * a swap compiles without complaint.
   */
  @NonNull
  public static ActionVerifyOtpFragmentToVerifyCIBILOtpFragment actionVerifyOtpFragmentToVerifyCIBILOtpFragment(
      @Nullable String requestId,
      @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
    return new ActionVerifyOtpFragmentToVerifyCIBILOtpFragment(requestId, authQuestions, challengeConfigGUID);
  }

  /**
   * Route object for AlternateNoGetOtpFragment; its whole state is the map below, written by the
   * constructor and setters and read by every other method.
   */
  public static class ActionVerifyOtpFragmentToAlternateNoGetOtpFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the same literal key must be used in put, get and the
     * Bundle, because a key spelled differently in one place reads back as null instead of
     * failing.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory; it puts all three keys, which makes
     * containsKey true for each of them in every instance, even when the value is null.
     */
    private ActionVerifyOtpFragmentToAlternateNoGetOtpFragment(@Nullable String requestId,
        @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
      arguments.put("requestId", requestId);
      arguments.put("authQuestions", authQuestions);
      arguments.put("challengeConfigGUID", challengeConfigGUID);
    }

    /**
     * Replaces the stored value and returns this, so calls chain, e.g.
     * factory(...).setRequestId(id).setAuthQuestions(q); the object is changed in place, not
     * copied.
     */
    @NonNull
    public ActionVerifyOtpFragmentToAlternateNoGetOtpFragment setRequestId(
        @Nullable String requestId) {
      this.arguments.put("requestId", requestId);
      return this;
    }

    @NonNull
    public ActionVerifyOtpFragmentToAlternateNoGetOtpFragment setAuthQuestions(
        @Nullable String authQuestions) {
      this.arguments.put("authQuestions", authQuestions);
      return this;
    }

    @NonNull
    public ActionVerifyOtpFragmentToAlternateNoGetOtpFragment setChallengeConfigGUID(
        @Nullable String challengeConfigGUID) {
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so a setter called afterwards affects the next Bundle but
     * not one already returned.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every key was put by the constructor, so a null value is still written; the destination
      // then finds the key with a null string rather than no key.
      if (arguments.containsKey("requestId")) {
        // The cast is unchecked because the map is raw; it holds only Strings, since only String
        // parameters are ever put into it.
        String requestId = (String) arguments.get("requestId");
        __result.putString("requestId", requestId);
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
      // Resource ID of the navigation-graph action; it selects the destination and also takes part
      // in equals and hashCode.
      return R.id.action_verifyOtpFragment_to_alternateNoGetOtpFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getRequestId() {
      // Returns the value currently held, so it reflects any setter call made after construction.
      return (String) arguments.get("requestId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getAuthQuestions() {
      return (String) arguments.get("authQuestions");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getChallengeConfigGUID() {
      return (String) arguments.get("challengeConfigGUID");
    }

    /**
     * Equal only when both objects have the same class, agree on which keys are present, hold
     * equal values for each key, and share the action ID.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerifyOtpFragmentToAlternateNoGetOtpFragment that = (ActionVerifyOtpFragmentToAlternateNoGetOtpFragment) object;
      // Presence is compared before value because get returns null both for an absent key and for
      // a key stored with null.
      if (arguments.containsKey("requestId") != that.arguments.containsKey("requestId")) {
        return false;
      }
      // Null-safe comparison: a null here needs a null on the other side; otherwise String.equals
      // decides, so two distinct String objects with the same characters match.
      if (getRequestId() != null ? !getRequestId().equals(that.getRequestId()) : that.getRequestId() != null) {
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
     * Folds each value's hash (0 for null) and the action ID with multiplier 31 in int arithmetic,
     * which wraps on overflow. With all three values null: 1 becomes 31, then 961, then 29791, and
     * the result is 923521 plus the action ID. Equal objects hash alike because the same fields
     * feed both methods.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRequestId() != null ? getRequestId().hashCode() : 0);
      result = 31 * result + (getAuthQuestions() != null ? getAuthQuestions().hashCode() : 0);
      result = 31 * result + (getChallengeConfigGUID() != null ? getChallengeConfigGUID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // A null value prints as the word null, so it looks the same as the four-character string
      // "null".
      return "ActionVerifyOtpFragmentToAlternateNoGetOtpFragment(actionId=" + getActionId() + "){"
          + "requestId=" + getRequestId()
          + ", authQuestions=" + getAuthQuestions()
          + ", challengeConfigGUID=" + getChallengeConfigGUID()
          + "}";
    }
  }

  /**
   * Single-argument route object for CibilInfoFragment, built the same way: private map, chaining
   * setter, Bundle copy and value-based equality.
   */
  public static class ActionVerifyOtpFragmentToCibilInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Puts fromWhere even when null, so the key is present for both getArguments and equals.
     */
    private ActionVerifyOtpFragmentToCibilInfoFragment(@Nullable String fromWhere) {
      arguments.put("fromWhere", fromWhere);
    }

    @NonNull
    public ActionVerifyOtpFragmentToCibilInfoFragment setFromWhere(@Nullable String fromWhere) {
      // Overwrites fromWhere on this same object and returns it for chaining.
      this.arguments.put("fromWhere", fromWhere);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies fromWhere under the key "fromWhere"; a null value becomes a null entry in the
      // Bundle.
      if (arguments.containsKey("fromWhere")) {
        String fromWhere = (String) arguments.get("fromWhere");
        __result.putString("fromWhere", fromWhere);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed resource ID for this route, returned on every call.
      return R.id.action_verifyOtpFragment_to_CibilInfoFragment;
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
      ActionVerifyOtpFragmentToCibilInfoFragment that = (ActionVerifyOtpFragmentToCibilInfoFragment) object;
      // A key present on one side only makes the objects unequal before any value is read.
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
      // With fromWhere null the result is 31 * (31 * 1 + 0) + actionId, i.e. 961 + actionId; a
      // non-null value adds 31 times its String hash.
      int result = 1;
      result = 31 * result + (getFromWhere() != null ? getFromWhere().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action ID, then fromWhere, which shows as null when unset.
      return "ActionVerifyOtpFragmentToCibilInfoFragment(actionId=" + getActionId() + "){"
          + "fromWhere=" + getFromWhere()
          + "}";
    }
  }

  /**
   * Route object for OtpVerifiedSuccessfullyFragment carrying only mobileNumber.
   */
  public static class ActionVerifyOtpFragmentToOtpVerifiedSuccessfullyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionVerifyOtpFragmentToOtpVerifiedSuccessfullyFragment(@Nullable String mobileNumber) {
      // Stored even when null so the Bundle always gets a mobileNumber key.
      arguments.put("mobileNumber", mobileNumber);
    }

    @NonNull
    public ActionVerifyOtpFragmentToOtpVerifiedSuccessfullyFragment setMobileNumber(
        @Nullable String mobileNumber) {
      // Later calls replace the number; only the last value set before getArguments is sent.
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mobileNumber")) {
        String mobileNumber = (String) arguments.get("mobileNumber");
        // Written with putString, so the value is read back from the Bundle as a String.
        __result.putString("mobileNumber", mobileNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_verifyOtpFragment_to_otpVerifiedSuccessfullyFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerifyOtpFragmentToOtpVerifiedSuccessfullyFragment that = (ActionVerifyOtpFragmentToOtpVerifiedSuccessfullyFragment) object;
      if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
        return false;
      }
      // String.equals compares characters exactly, so numbers differing only in spacing or a
      // prefix are unequal.
      if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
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
      // Number hash (or 0) times 31, plus the action ID, matching the fields equals compares.
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVerifyOtpFragmentToOtpVerifiedSuccessfullyFragment(actionId=" + getActionId() + "){"
          + "mobileNumber=" + getMobileNumber()
          + "}";
    }
  }

  /**
   * Route object for VerifyAlternateNoOtpFragment; same three keys as the
   * AlternateNoGetOtpFragment class, but a separate type with its own action ID.
   */
  public static class ActionVerifyOtpFragmentToVerifyAlternateNoOtpFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionVerifyOtpFragmentToVerifyAlternateNoOtpFragment(@Nullable String requestId,
        @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
      // HashMap order has no effect on the result, because getArguments copies each key by name.
      arguments.put("requestId", requestId);
      arguments.put("authQuestions", authQuestions);
      arguments.put("challengeConfigGUID", challengeConfigGUID);
    }

    @NonNull
    public ActionVerifyOtpFragmentToVerifyAlternateNoOtpFragment setRequestId(
        @Nullable String requestId) {
      // Each setter writes one key and leaves the other two untouched.
      this.arguments.put("requestId", requestId);
      return this;
    }

    @NonNull
    public ActionVerifyOtpFragmentToVerifyAlternateNoOtpFragment setAuthQuestions(
        @Nullable String authQuestions) {
      this.arguments.put("authQuestions", authQuestions);
      return this;
    }

    @NonNull
    public ActionVerifyOtpFragmentToVerifyAlternateNoOtpFragment setChallengeConfigGUID(
        @Nullable String challengeConfigGUID) {
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies the three keys by name into a new Bundle; the Bundle key strings match the map keys
      // exactly.
      Bundle __result = new Bundle();
      if (arguments.containsKey("requestId")) {
        String requestId = (String) arguments.get("requestId");
        __result.putString("requestId", requestId);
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
      // Every object of this class returns the same value, so equality between two of them rests
      // on the three arguments.
      return R.id.action_verifyOtpFragment_to_verifyAlternateNoOtpFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getRequestId() {
      return (String) arguments.get("requestId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getAuthQuestions() {
      return (String) arguments.get("authQuestions");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getChallengeConfigGUID() {
      return (String) arguments.get("challengeConfigGUID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerifyOtpFragmentToVerifyAlternateNoOtpFragment that = (ActionVerifyOtpFragmentToVerifyAlternateNoOtpFragment) object;
      // Presence and value checks run in the order requestId, authQuestions, challengeConfigGUID
      // and stop at the first difference.
      if (arguments.containsKey("requestId") != that.arguments.containsKey("requestId")) {
        return false;
      }
      if (getRequestId() != null ? !getRequestId().equals(that.getRequestId()) : that.getRequestId() != null) {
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
      // The fold weights requestId by 29791, authQuestions by 961 and challengeConfigGUID by 31
      // before adding the action ID and 923521, so swapping two values normally changes the hash.
      result = 31 * result + (getRequestId() != null ? getRequestId().hashCode() : 0);
      result = 31 * result + (getAuthQuestions() != null ? getAuthQuestions().hashCode() : 0);
      result = 31 * result + (getChallengeConfigGUID() != null ? getChallengeConfigGUID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows all three values in declaration order after the action ID.
      return "ActionVerifyOtpFragmentToVerifyAlternateNoOtpFragment(actionId=" + getActionId() + "){"
          + "requestId=" + getRequestId()
          + ", authQuestions=" + getAuthQuestions()
          + ", challengeConfigGUID=" + getChallengeConfigGUID()
          + "}";
    }
  }

  /**
   * Route object for VerifyCIBILOtpFragment with requestId, authQuestions and challengeConfigGUID,
   * behaving like the other three-argument classes.
   */
  public static class ActionVerifyOtpFragmentToVerifyCIBILOtpFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionVerifyOtpFragmentToVerifyCIBILOtpFragment(@Nullable String requestId,
        @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
      // Fills every key, so equals and getArguments treat all three as present.
      arguments.put("requestId", requestId);
      arguments.put("authQuestions", authQuestions);
      arguments.put("challengeConfigGUID", challengeConfigGUID);
    }

    @NonNull
    public ActionVerifyOtpFragmentToVerifyCIBILOtpFragment setRequestId(@Nullable String requestId) {
      this.arguments.put("requestId", requestId);
      return this;
    }

    @NonNull
    public ActionVerifyOtpFragmentToVerifyCIBILOtpFragment setAuthQuestions(
        @Nullable String authQuestions) {
      this.arguments.put("authQuestions", authQuestions);
      return this;
    }

    @NonNull
    public ActionVerifyOtpFragmentToVerifyCIBILOtpFragment setChallengeConfigGUID(
        @Nullable String challengeConfigGUID) {
      // Setting null keeps the key, so getArguments still writes challengeConfigGUID.
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Reads the map at call time, so the Bundle holds whatever the setters last stored.
      Bundle __result = new Bundle();
      if (arguments.containsKey("requestId")) {
        String requestId = (String) arguments.get("requestId");
        __result.putString("requestId", requestId);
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
      // Constant action ID, used by both equals and hashCode.
      return R.id.action_verifyOtpFragment_to_verifyCIBILOtpFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getRequestId() {
      return (String) arguments.get("requestId");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getAuthQuestions() {
      return (String) arguments.get("authQuestions");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getChallengeConfigGUID() {
      return (String) arguments.get("challengeConfigGUID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerifyOtpFragmentToVerifyCIBILOtpFragment that = (ActionVerifyOtpFragmentToVerifyCIBILOtpFragment) object;
      // Same presence-then-value pattern per key as the other classes, ending with the action ID.
      if (arguments.containsKey("requestId") != that.arguments.containsKey("requestId")) {
        return false;
      }
      if (getRequestId() != null ? !getRequestId().equals(that.getRequestId()) : that.getRequestId() != null) {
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
      // requestId null with the other two null gives 923521 plus this class's action ID; any
      // non-null value adds its hash times its weight.
      result = 31 * result + (getRequestId() != null ? getRequestId().hashCode() : 0);
      result = 31 * result + (getAuthQuestions() != null ? getAuthQuestions().hashCode() : 0);
      result = 31 * result + (getChallengeConfigGUID() != null ? getChallengeConfigGUID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Debug text in the form ClassName(actionId=...){requestId=..., authQuestions=...,
      // challengeConfigGUID=...}.
      return "ActionVerifyOtpFragmentToVerifyCIBILOtpFragment(actionId=" + getActionId() + "){"
          + "requestId=" + getRequestId()
          + ", authQuestions=" + getAuthQuestions()
          + ", challengeConfigGUID=" + getChallengeConfigGUID()
          + "}";
    }
  }
}
