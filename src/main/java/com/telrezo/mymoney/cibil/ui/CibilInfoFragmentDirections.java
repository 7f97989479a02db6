/*
 * Supplies the navigation directions for leaving the screen that hosts them. Static factory
 * methods return one of two kinds of object. Three moves need no data and get a plain action-id
 * wrapper. Four moves pass requestId, authQuestions and challengeConfigGUID and get one of four
 * argument classes. Each argument class keeps the three strings in its own map, lets callers
 * change them through chained setters, and turns them into a Bundle when the navigation library
 * calls getArguments. equals and hashCode use the action id and the three values, so two
 * directions match only when both class and contents agree.
 */
package com.telrezo.mymoney.cibil.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telrezo.mymoney.R;

import java.util.HashMap;

import unnamed.CommonHelpers;

/**
 * Holds only static members; the private constructor below stops anyone from making an instance.
 */
@SuppressWarnings("unused")
public class CibilInfoFragmentDirections {
  /**
   * Private so that every member is reached statically and the class is never instantiated.
   */
  private CibilInfoFragmentDirections() {
  }

  /**
   * All three arguments may be null. The returned object still records each key, so the
   * destination receives all three keys even when their values are null.
   */
  @NonNull
  public static ActionCibilInfoFragmentToAlternateNoGetOtpFragment actionCibilInfoFragmentToAlternateNoGetOtpFragment(
      @Nullable String requestId, @Nullable String authQuestions,
      @Nullable String challengeConfigGUID) {
    return new ActionCibilInfoFragmentToAlternateNoGetOtpFragment(requestId, authQuestions, challengeConfigGUID);
  }

  /**
   * No data travels with this move: ActionOnlyNavDirections wraps just the action id and returns
   * an empty argument Bundle.
   */
  @NonNull
  public static NavDirections actionCibilInfoFragmentToGetOtpFragment() {
    return new ActionOnlyNavDirections(R.id.action_CibilInfoFragment_to_getOtpFragment);
  }

  /**
   * Returns the base NavDirections type, so callers have no setters for attaching arguments to
   * this move.
   */
  @NonNull
  public static NavDirections actionCibilInfoFragmentToLoanDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_CibilInfoFragment_to_loanDashboardFragment);
  }

  /**
   * Takes the same three nullable strings as the other argument-carrying factories and stores them
   * as given, with no trimming or validation.
   */
  @NonNull
  public static ActionCibilInfoFragmentToMoreDetailsFragment actionCibilInfoFragmentToMoreDetailsFragment(
      @Nullable String requestId, @Nullable String authQuestions,
      @Nullable String challengeConfigGUID) {
    return new ActionCibilInfoFragmentToMoreDetailsFragment(requestId, authQuestions, challengeConfigGUID);
  }

  /**
   * Action-only, so the destination's argument Bundle is empty.
   */
  @NonNull
  public static NavDirections actionCibilInfoFragmentToUploadStatementFragment() {
    return new ActionOnlyNavDirections(R.id.action_CibilInfoFragment_to_uploadStatementFragment);
  }

  /**
   * Returns a mutable object, so a caller may adjust any of the three values through its setters
   * before handing it to navigation.
   */
  @NonNull
  public static ActionCibilInfoFragmentToVerifyAlternateNoOtpFragment actionCibilInfoFragmentToVerifyAlternateNoOtpFragment(
      @Nullable String requestId, @Nullable String authQuestions,
      @Nullable String challengeConfigGUID) {
    return new ActionCibilInfoFragmentToVerifyAlternateNoOtpFragment(requestId, authQuestions, challengeConfigGUID);
  }

  /**
   * Parameter order matters: the first string is stored under requestId, the second under
   * authQuestions and the third under challengeConfigGUID. All three share one type, so swapped
   * arguments compile without warning.
   */
  @NonNull
  public static ActionCibilInfoFragmentToVerifyCIBILOtpFragment actionCibilInfoFragmentToVerifyCIBILOtpFragment(
      @Nullable String requestId, @Nullable String authQuestions,
      @Nullable String challengeConfigGUID) {
    return new ActionCibilInfoFragmentToVerifyCIBILOtpFragment(requestId, authQuestions, challengeConfigGUID);
  }

  /**
   * The three argument classes below repeat this one key for key and differ only in their action
   * id and toString prefix. Renaming a key therefore means changing the same literal in all four
   * classes.
   */
  public static class ActionCibilInfoFragmentToAlternateNoGetOtpFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Only Strings or null are ever put into it, which keeps the
     * unchecked casts in the getters valid. Each instance has its own map, so directions objects
     * never share values.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the factory method is the only way to create one. Putting all three keys here
     * means containsKey is true for every key on every instance, even when a value is null.
     */
    @SuppressWarnings("unchecked")
    private ActionCibilInfoFragmentToAlternateNoGetOtpFragment(@Nullable String requestId,
        @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
      this.arguments.put("requestId", requestId);
      this.arguments.put("authQuestions", authQuestions);
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
    }

    /**
     * Overwrites the stored value and returns this so that setters chain, as in
     * setRequestId(a).setAuthQuestions(b). hashCode reads these values, so changing one after the
     * object is used as a HashMap key or HashSet element leaves it in the wrong bucket.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCibilInfoFragmentToAlternateNoGetOtpFragment setRequestId(
        @Nullable String requestId) {
      this.arguments.put("requestId", requestId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCibilInfoFragmentToAlternateNoGetOtpFragment setAuthQuestions(
        @Nullable String authQuestions) {
      this.arguments.put("authQuestions", authQuestions);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCibilInfoFragmentToAlternateNoGetOtpFragment setChallengeConfigGUID(
        @Nullable String challengeConfigGUID) {
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call, so later setter calls do not alter a Bundle already
     * returned. A null value is still written with putString, so the destination finds the key
     * present with a null string rather than absent.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The guard skips only keys missing from the map. The constructor adds all three keys, so
      // every branch runs.
      if (arguments.containsKey("requestId")) {
        String requestId = (String) this.arguments.get("requestId");
        __result.putString("requestId", requestId);
      }
      if (arguments.containsKey("authQuestions")) {
        String authQuestions = (String) this.arguments.get("authQuestions");
        __result.putString("authQuestions", authQuestions);
      }
      if (arguments.containsKey("challengeConfigGUID")) {
        String challengeConfigGUID = (String) this.arguments.get("challengeConfigGUID");
        __result.putString("challengeConfigGUID", challengeConfigGUID);
      }
      return __result;
    }

    /**
     * The resource id of this action in the navigation graph; the navigation library uses it to
     * find the target destination.
     */
    @Override
    public int getActionId() {
      return R.id.action_CibilInfoFragment_to_alternateNoGetOtpFragment;
    }

    /**
     * Returns null when null was stored; the cast cannot fail because only Strings or null are put
     * into the map.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getRequestId() {
      return (String) arguments.get("requestId");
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
     * Two instances match only when they are the same class, have the same keys and equal values
     * for each key, and share the action id. Values are compared with String.equals, so case and
     * whitespace count.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCibilInfoFragmentToAlternateNoGetOtpFragment that = (ActionCibilInfoFragmentToAlternateNoGetOtpFragment) object;
      // Key presence is checked before the value because a missing key and a key mapped to null
      // both read back as null. This check tells those two cases apart.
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
      // Checked last. The id is a single constant for this class, and getClass already matched, so
      // this comparison never fails.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the usual 31-multiplier scheme, with null counting as 0. With all three values null,
     * the steps give 31, 961 and 29791, and the last step gives 923521 plus the action id. Int
     * overflow wraps, which does not matter for hashing. The result agrees with equals because
     * both read the same values and id.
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

    /**
     * Chains appends onto the builder from CommonHelpers.newBuilder, starting with the class name
     * and action id. For example, the values r, q and g give text shaped like
     * ...(actionId=<id>){requestId=r, authQuestions=q, challengeConfigGUID=g}.
     */
    @Override
    public String toString() {
      return CommonHelpers.newBuilder("ActionCibilInfoFragmentToAlternateNoGetOtpFragment(actionId=").append(getActionId()).append("){")
          .append("requestId=")
          .append(getRequestId())
          .append(", ")
          .append("authQuestions=")
          .append(getAuthQuestions())
          .append(", ")
          .append("challengeConfigGUID=")
          .append(getChallengeConfigGUID())
          .append("}")
          .toString();
    }
  }

  /**
   * Same layout as the class above. Only getActionId and the toString prefix differ, and the
   * getClass check in equals keeps the two classes from comparing equal even when their three
   * values match.
   */
  public static class ActionCibilInfoFragmentToMoreDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Puts all three keys up front, so getArguments on this class always writes three entries.
     */
    @SuppressWarnings("unchecked")
    private ActionCibilInfoFragmentToMoreDetailsFragment(@Nullable String requestId,
        @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
      this.arguments.put("requestId", requestId);
      this.arguments.put("authQuestions", authQuestions);
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
    }

    /**
     * Accepts null, which clears the value but keeps the key, so getArguments still writes
     * requestId, with a null string.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCibilInfoFragmentToMoreDetailsFragment setRequestId(@Nullable String requestId) {
      this.arguments.put("requestId", requestId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCibilInfoFragmentToMoreDetailsFragment setAuthQuestions(
        @Nullable String authQuestions) {
      this.arguments.put("authQuestions", authQuestions);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCibilInfoFragmentToMoreDetailsFragment setChallengeConfigGUID(
        @Nullable String challengeConfigGUID) {
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
      return this;
    }

    /**
     * The key literals written to the Bundle must match the names the destination reads. They are
     * the same literals used for the map, so the map key and the Bundle key never differ.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("requestId")) {
        String requestId = (String) this.arguments.get("requestId");
        __result.putString("requestId", requestId);
      }
      if (arguments.containsKey("authQuestions")) {
        String authQuestions = (String) this.arguments.get("authQuestions");
        __result.putString("authQuestions", authQuestions);
      }
      if (arguments.containsKey("challengeConfigGUID")) {
        String challengeConfigGUID = (String) this.arguments.get("challengeConfigGUID");
        __result.putString("challengeConfigGUID", challengeConfigGUID);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Together with the toString prefix, this id is the only thing that sets this class apart
      // from the other three argument classes.
      return R.id.action_CibilInfoFragment_to_moreDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRequestId() {
      return (String) arguments.get("requestId");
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
     * An instance of another argument class compares unequal here even when its three values
     * match, because getClass differs.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCibilInfoFragmentToMoreDetailsFragment that = (ActionCibilInfoFragmentToMoreDetailsFragment) object;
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

    /**
     * Worked example: with requestId "a" and the other two values null, "a".hashCode() is 97, so
     * the steps give 128, 3968 and 123008, and the last step gives 3813248 plus the action id.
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
      // The prefix literal is the only place the class name appears in the output; it is written
      // by hand, so renaming the class leaves this text unchanged.
      return CommonHelpers.newBuilder("ActionCibilInfoFragmentToMoreDetailsFragment(actionId=").append(getActionId()).append("){")
          .append("requestId=")
          .append(getRequestId())
          .append(", ")
          .append("authQuestions=")
          .append(getAuthQuestions())
          .append(", ")
          .append("challengeConfigGUID=")
          .append(getChallengeConfigGUID())
          .append("}")
          .toString();
    }
  }

  /**
   * Holds the same three values as its sibling classes; what sets it apart is the action id it
   * reports to navigation.
   */
  public static class ActionCibilInfoFragmentToVerifyAlternateNoOtpFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Any of the three strings may be null; the constructor still adds every key.
     */
    @SuppressWarnings("unchecked")
    private ActionCibilInfoFragmentToVerifyAlternateNoOtpFragment(@Nullable String requestId,
        @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
      this.arguments.put("requestId", requestId);
      this.arguments.put("authQuestions", authQuestions);
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
    }

    /**
     * Returns this object instead of a copy, so earlier references to it see the change too.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCibilInfoFragmentToVerifyAlternateNoOtpFragment setRequestId(
        @Nullable String requestId) {
      this.arguments.put("requestId", requestId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCibilInfoFragmentToVerifyAlternateNoOtpFragment setAuthQuestions(
        @Nullable String authQuestions) {
      this.arguments.put("authQuestions", authQuestions);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCibilInfoFragmentToVerifyAlternateNoOtpFragment setChallengeConfigGUID(
        @Nullable String challengeConfigGUID) {
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
      return this;
    }

    /**
     * Read by the navigation library when the action runs, which happens after any setter calls
     * the caller made, so the Bundle reflects the final values.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("requestId")) {
        String requestId = (String) this.arguments.get("requestId");
        __result.putString("requestId", requestId);
      }
      if (arguments.containsKey("authQuestions")) {
        String authQuestions = (String) this.arguments.get("authQuestions");
        __result.putString("authQuestions", authQuestions);
      }
      if (arguments.containsKey("challengeConfigGUID")) {
        String challengeConfigGUID = (String) this.arguments.get("challengeConfigGUID");
        __result.putString("challengeConfigGUID", challengeConfigGUID);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Ties this class to its navigation-graph action; changing the resource name in the graph
      // requires changing this reference.
      return R.id.action_CibilInfoFragment_to_verifyAlternateNoOtpFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRequestId() {
      return (String) arguments.get("requestId");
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
     * Equality depends on the current map contents, so two instances can become equal or unequal
     * after setter calls.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCibilInfoFragmentToVerifyAlternateNoOtpFragment that = (ActionCibilInfoFragmentToVerifyAlternateNoOtpFragment) object;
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

    /**
     * The order in which values are folded in matters: swapping requestId and authQuestions
     * between two instances usually gives different hashes.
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

    /**
     * Reads every value through its getter, so the output shows the current state, including any
     * setter changes made after construction.
     */
    @Override
    public String toString() {
      return CommonHelpers.newBuilder("ActionCibilInfoFragmentToVerifyAlternateNoOtpFragment(actionId=").append(getActionId()).append("){")
          .append("requestId=")
          .append(getRequestId())
          .append(", ")
          .append("authQuestions=")
          .append(getAuthQuestions())
          .append(", ")
          .append("challengeConfigGUID=")
          .append(getChallengeConfigGUID())
          .append("}")
          .toString();
    }
  }

  /**
   * The fourth argument class; like the others, it is created only through its factory method
   * because its constructor is private.
   */
  public static class ActionCibilInfoFragmentToVerifyCIBILOtpFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Mirrors the other constructors, so every key is present from creation onward.
     */
    @SuppressWarnings("unchecked")
    private ActionCibilInfoFragmentToVerifyCIBILOtpFragment(@Nullable String requestId,
        @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
      this.arguments.put("requestId", requestId);
      this.arguments.put("authQuestions", authQuestions);
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCibilInfoFragmentToVerifyCIBILOtpFragment setRequestId(
        @Nullable String requestId) {
      this.arguments.put("requestId", requestId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCibilInfoFragmentToVerifyCIBILOtpFragment setAuthQuestions(
        @Nullable String authQuestions) {
      this.arguments.put("authQuestions", authQuestions);
      return this;
    }

    /**
     * Setting null here keeps challengeConfigGUID in the Bundle with a null value instead of
     * dropping it.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCibilInfoFragmentToVerifyCIBILOtpFragment setChallengeConfigGUID(
        @Nullable String challengeConfigGUID) {
      this.arguments.put("challengeConfigGUID", challengeConfigGUID);
      return this;
    }

    /**
     * Each call allocates a new Bundle with three putString entries. The values are read from the
     * map at call time, not when the object was built.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("requestId")) {
        String requestId = (String) this.arguments.get("requestId");
        __result.putString("requestId", requestId);
      }
      if (arguments.containsKey("authQuestions")) {
        String authQuestions = (String) this.arguments.get("authQuestions");
        __result.putString("authQuestions", authQuestions);
      }
      if (arguments.containsKey("challengeConfigGUID")) {
        String challengeConfigGUID = (String) this.arguments.get("challengeConfigGUID");
        __result.putString("challengeConfigGUID", challengeConfigGUID);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation library uses this id to pick the action from the graph.
      return R.id.action_CibilInfoFragment_to_verifyCIBILOtpFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRequestId() {
      return (String) arguments.get("requestId");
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
     * The identity check at the start returns true at once when an object is compared with itself,
     * skipping the key and value comparisons.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCibilInfoFragmentToVerifyCIBILOtpFragment that = (ActionCibilInfoFragmentToVerifyCIBILOtpFragment) object;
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

    /**
     * For equal instances the result is always the same, because the class always reports one
     * action id and equals requires all three values to match.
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

    /**
     * Shares its layout with the other three toString methods; only the class-name prefix differs,
     * so log lines from different actions can be told apart.
     */
    @Override
    public String toString() {
      return CommonHelpers.newBuilder("ActionCibilInfoFragmentToVerifyCIBILOtpFragment(actionId=").append(getActionId()).append("){")
          .append("requestId=")
          .append(getRequestId())
          .append(", ")
          .append("authQuestions=")
          .append(getAuthQuestions())
          .append(", ")
          .append("challengeConfigGUID=")
          .append(getChallengeConfigGUID())
          .append("}")
          .toString();
    }
  }
}
