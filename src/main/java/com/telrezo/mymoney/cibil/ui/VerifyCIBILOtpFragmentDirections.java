/*
 * Builds navigation requests that leave the OTP verification screen for six destinations, each
 * pairing an action resource id with an argument Bundle. Four static factories return small
 * mutable objects that hold clientCode, authQuestions and challengeConfigGUID in a map, let
 * callers replace any of them with chained setters, and turn them into a Bundle in getArguments.
 * The other two factories return ActionOnlyNavDirections, which carry an action id and no
 * arguments. When one of these objects is passed to NavController.navigate, the Navigation library
 * reads getActionId and getArguments, so every setter call has to happen before that call.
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
 * Holder for static factory methods only; callers get direction objects from here rather than
 * constructing the nested classes, whose constructors are private.
 */
public class VerifyCIBILOtpFragmentDirections {
    /**
     * Private so the class is never instantiated; every member used from outside is static.
     */
    private VerifyCIBILOtpFragmentDirections() {
    }

    /**
     * All three string arguments may be null. A null is still stored under its key, so the
     * destination receives the key with a null value rather than no key at all.
     */
    @NonNull
    public static ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment actionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment(@Nullable String clientCode, @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
        return new ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment(clientCode, authQuestions, challengeConfigGUID);
    }

    /**
     * Same three arguments as the factory above, but the result reports a different action id, so
     * navigation follows a different edge of the graph even when the values are identical.
     */
    @NonNull
    public static ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment2 actionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment2(@Nullable String clientCode, @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
        return new ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment2(clientCode, authQuestions, challengeConfigGUID);
    }

    /**
     * Returns the object that targets the alternate-number OTP verification action; its arguments
     * behave exactly like those of the other three argument-carrying factories.
     */
    @NonNull
    public static ActionVerifyCbibilOtpToVerifyAlternateNoOtpFragment actionVerifyCbibilOtpToVerifyAlternateNoOtpFragment(@Nullable String clientCode, @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
        return new ActionVerifyCbibilOtpToVerifyAlternateNoOtpFragment(clientCode, authQuestions, challengeConfigGUID);
    }

    /**
     * Targets the more-details destination. The clientCode, authQuestions and challengeConfigGUID
     * values are passed through unchanged, without validation.
     */
    @NonNull
    public static ActionVerifyCibilOtpToMoreDetailsFragment actionVerifyCibilOtpToMoreDetailsFragment(@Nullable String clientCode, @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
        return new ActionVerifyCibilOtpToMoreDetailsFragment(clientCode, authQuestions, challengeConfigGUID);
    }

    /**
     * No arguments are attached here; ActionOnlyNavDirections supplies only the action id, so the
     * destination cannot read clientCode or the other values from its arguments.
     */
    @NonNull
    public static NavDirections actionVerifyCIBILOtpFragmentToUploadStatementFragment() {
        return new ActionOnlyNavDirections(R.id.action_verifyCIBILOtpFragment_to_uploadStatementFragment);
    }

    /**
     * Also argument-free. A fresh instance is created on every call, and each one carries the same
     * action id.
     */
    @NonNull
    public static NavDirections actionVerifyCIBILOtpFragmentToLoanDashboardFragment() {
        return new ActionOnlyNavDirections(R.id.action_verifyCIBILOtpFragment_to_loanDashboardFragment);
    }

    /**
     * Direction object for the second alternate-number action. State lives entirely in the
     * arguments map, which the setters change in place, so one instance can be adjusted and then
     * handed to navigate.
     */
    public static class ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment2 implements NavDirections {
        /**
         * Raw map keyed by argument name. Only the constructor and the setters write to it, and
         * they store String or null only, which is why the String casts elsewhere in this class do
         * not fail.
         */
        private final HashMap arguments;

        /**
         * Puts all three keys immediately, even when a value is null. As a result, containsKey is
         * true for every key for the object's whole life, and getArguments always writes three
         * entries.
         */
        private ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment2(@Nullable String clientCode, @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
            this.arguments = new HashMap();
            this.arguments.put("clientCode", clientCode);
            this.arguments.put("authQuestions", authQuestions);
            this.arguments.put("challengeConfigGUID", challengeConfigGUID);
        }

        /**
         * Overwrites the existing entry and returns this, so calls chain, for example factory(a,
         * b, c).setClientCode("x").setAuthQuestions(null). Passing null keeps the key present with
         * a null value.
         */
        @NonNull
        public ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment2 setClientCode(@Nullable String clientCode) {
            this.arguments.put("clientCode", clientCode);
            return this;
        }

        @NonNull
        public ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment2 setAuthQuestions(@Nullable String authQuestions) {
            this.arguments.put("authQuestions", authQuestions);
            return this;
        }

        @NonNull
        public ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment2 setChallengeConfigGUID(@Nullable String challengeConfigGUID) {
            this.arguments.put("challengeConfigGUID", challengeConfigGUID);
            return this;
        }

        /**
         * Copies the map into a new Bundle on every call, so later setter calls do not change a
         * Bundle that was already returned. Each key is copied only if it is present in the map.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("clientCode")) {
                // putString accepts a null value, so a null clientCode arrives in the Bundle as a
                // present key with a null value.
                __outBundle.putString("clientCode", (String) this.arguments.get("clientCode"));
            }
            if (this.arguments.containsKey("authQuestions")) {
                __outBundle.putString("authQuestions", (String) this.arguments.get("authQuestions"));
            }
            if (this.arguments.containsKey("challengeConfigGUID")) {
                __outBundle.putString("challengeConfigGUID", (String) this.arguments.get("challengeConfigGUID"));
            }
            return __outBundle;
        }

        /**
         * Resource id of the navigation action. NavController looks up this id in the current
         * graph to choose the destination.
         */
        public int getActionId() {
            return R.id.action_verifyCIBILOtpFragment_to_alternateNoGetOtpFragment2;
        }

        /**
         * Returns null both for a stored null and for an absent key. The map cannot tell these
         * apart here, although equals checks key presence separately.
         */
        @Nullable
        public String getClientCode() {
            return (String) this.arguments.get("clientCode");
        }

        @Nullable
        public String getAuthQuestions() {
            return (String) this.arguments.get("authQuestions");
        }

        @Nullable
        public String getChallengeConfigGUID() {
            return (String) this.arguments.get("challengeConfigGUID");
        }

        /**
         * Two instances are equal only if they have the same runtime class, the same presence of
         * each key, the same value for each key (where null matches only null) and the same action
         * id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment2 that = (ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment2) object;
            // Compares key presence first. Since the constructor always inserts all three keys,
            // this check passes for any two instances of this class.
            if (this.arguments.containsKey("clientCode") != that.arguments.containsKey("clientCode")) {
                return false;
            }
            // Null-safe comparison: when this value is null, the other value must also be null.
            // Otherwise String.equals decides, so "A" and "a" differ.
            if (getClientCode() != null ? !getClientCode().equals(that.getClientCode()) : that.getClientCode() != null) {
                return false;
            }
            if (this.arguments.containsKey("authQuestions") != that.arguments.containsKey("authQuestions")) {
                return false;
            }
            if (getAuthQuestions() != null ? !getAuthQuestions().equals(that.getAuthQuestions()) : that.getAuthQuestions() != null) {
                return false;
            }
            if (this.arguments.containsKey("challengeConfigGUID") != that.arguments.containsKey("challengeConfigGUID")) {
                return false;
            }
            if (getChallengeConfigGUID() != null ? !getChallengeConfigGUID().equals(that.getChallengeConfigGUID()) : that.getChallengeConfigGUID() != null) {
                return false;
            }
            // Within one class the action id is a constant, so once the getClass test has passed,
            // this check cannot fail.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds the three hashes with multiplier 31 and then adds the action id. With all three
         * values null, the result is (31·31)·31·31 = 923521 plus the action id. The int arithmetic
         * wraps on overflow. Because setters change the values, the hash changes too, so an
         * instance should not be altered while it is a key in a hash-based collection.
         */
        public int hashCode() {
            return (((((((getClientCode() != null ? getClientCode().hashCode() : 0) + 31) * 31) + (getAuthQuestions() != null ? getAuthQuestions().hashCode() : 0)) * 31) + (getChallengeConfigGUID() != null ? getChallengeConfigGUID().hashCode() : 0)) * 31) + getActionId();
        }

        /**
         * Prints the action id and all three values. Null values appear as the text null, because
         * string concatenation renders null references that way.
         */
        public String toString() {
            return "ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment2(actionId=" + getActionId() + "){clientCode=" + getClientCode() + ", authQuestions=" + getAuthQuestions() + ", challengeConfigGUID=" + getChallengeConfigGUID() + "}";
        }
    }

    /**
     * Direction object for the first alternate-number action. Its storage, setters, Bundle
     * conversion, equality and hash rules match the second variant above; only the action id and
     * the class differ.
     */
    public static class ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment implements NavDirections {
        private final HashMap arguments;

        /**
         * Inserts all three keys up front, null or not, so every Bundle built from this object
         * holds exactly three string entries.
         */
        private ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment(@Nullable String clientCode, @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
            this.arguments = new HashMap();
            this.arguments.put("clientCode", clientCode);
            this.arguments.put("authQuestions", authQuestions);
            this.arguments.put("challengeConfigGUID", challengeConfigGUID);
        }

        @NonNull
        public ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment setClientCode(@Nullable String clientCode) {
            this.arguments.put("clientCode", clientCode);
            return this;
        }

        @NonNull
        public ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment setAuthQuestions(@Nullable String authQuestions) {
            this.arguments.put("authQuestions", authQuestions);
            return this;
        }

        @NonNull
        public ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment setChallengeConfigGUID(@Nullable String challengeConfigGUID) {
            this.arguments.put("challengeConfigGUID", challengeConfigGUID);
            return this;
        }

        /**
         * Builds a new Bundle each time from the current map. If the map lacked a key, that key
         * would be left out, but the constructor prevents that.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("clientCode")) {
                __outBundle.putString("clientCode", (String) this.arguments.get("clientCode"));
            }
            if (this.arguments.containsKey("authQuestions")) {
                __outBundle.putString("authQuestions", (String) this.arguments.get("authQuestions"));
            }
            if (this.arguments.containsKey("challengeConfigGUID")) {
                __outBundle.putString("challengeConfigGUID", (String) this.arguments.get("challengeConfigGUID"));
            }
            return __outBundle;
        }

        public int getActionId() {
            // This id is what makes this object navigate differently from the second variant,
            // which holds the same argument set.
            return R.id.action_verifyCIBILOtpFragment_to_alternateNoGetOtpFragment;
        }

        @Nullable
        public String getClientCode() {
            return (String) this.arguments.get("clientCode");
        }

        @Nullable
        public String getAuthQuestions() {
            return (String) this.arguments.get("authQuestions");
        }

        @Nullable
        public String getChallengeConfigGUID() {
            return (String) this.arguments.get("challengeConfigGUID");
        }

        /**
         * Equality depends on class, key presence, values and action id. An instance of a
         * different nested class never equals this one, even when all three values match, because
         * the getClass test fails first.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment that = (ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment) object;
            if (this.arguments.containsKey("clientCode") != that.arguments.containsKey("clientCode")) {
                return false;
            }
            if (getClientCode() != null ? !getClientCode().equals(that.getClientCode()) : that.getClientCode() != null) {
                return false;
            }
            if (this.arguments.containsKey("authQuestions") != that.arguments.containsKey("authQuestions")) {
                return false;
            }
            if (getAuthQuestions() != null ? !getAuthQuestions().equals(that.getAuthQuestions()) : that.getAuthQuestions() != null) {
                return false;
            }
            if (this.arguments.containsKey("challengeConfigGUID") != that.arguments.containsKey("challengeConfigGUID")) {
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

        public int hashCode() {
            // Same formula as the second variant. Two objects of different classes with equal
            // values can collide when their action ids are equal, but equals still tells them
            // apart.
            return (((((((getClientCode() != null ? getClientCode().hashCode() : 0) + 31) * 31) + (getAuthQuestions() != null ? getAuthQuestions().hashCode() : 0)) * 31) + (getChallengeConfigGUID() != null ? getChallengeConfigGUID().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            // The class name is part of the output, so log lines show which of the four
            // argument-carrying variants was built.
            return "ActionVerifyCIBILOtpFragmentToAlternateNoGetOtpFragment(actionId=" + getActionId() + "){clientCode=" + getClientCode() + ", authQuestions=" + getAuthQuestions() + ", challengeConfigGUID=" + getChallengeConfigGUID() + "}";
        }
    }

    /**
     * Direction object for the more-details action. It carries the same three nullable strings and
     * follows the same mutation and conversion rules as the alternate-number variants.
     */
    public static class ActionVerifyCibilOtpToMoreDetailsFragment implements NavDirections {
        private final HashMap arguments;

        /**
         * Stores every argument under its key immediately, so all three are present even if the
         * caller supplies nulls.
         */
        private ActionVerifyCibilOtpToMoreDetailsFragment(@Nullable String clientCode, @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
            this.arguments = new HashMap();
            this.arguments.put("clientCode", clientCode);
            this.arguments.put("authQuestions", authQuestions);
            this.arguments.put("challengeConfigGUID", challengeConfigGUID);
        }

        @NonNull
        public ActionVerifyCibilOtpToMoreDetailsFragment setClientCode(@Nullable String clientCode) {
            this.arguments.put("clientCode", clientCode);
            return this;
        }

        @NonNull
        public ActionVerifyCibilOtpToMoreDetailsFragment setAuthQuestions(@Nullable String authQuestions) {
            this.arguments.put("authQuestions", authQuestions);
            return this;
        }

        @NonNull
        public ActionVerifyCibilOtpToMoreDetailsFragment setChallengeConfigGUID(@Nullable String challengeConfigGUID) {
            this.arguments.put("challengeConfigGUID", challengeConfigGUID);
            return this;
        }

        /**
         * Returns a newly allocated Bundle. Callers can modify it without touching this object's
         * map.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("clientCode")) {
                __outBundle.putString("clientCode", (String) this.arguments.get("clientCode"));
            }
            if (this.arguments.containsKey("authQuestions")) {
                __outBundle.putString("authQuestions", (String) this.arguments.get("authQuestions"));
            }
            if (this.arguments.containsKey("challengeConfigGUID")) {
                __outBundle.putString("challengeConfigGUID", (String) this.arguments.get("challengeConfigGUID"));
            }
            return __outBundle;
        }

        public int getActionId() {
            // Action id for the more-details edge. NavController must find this action from the
            // current destination, or navigation fails at run time.
            return R.id.action_verifyCibilOtp_to_moreDetailsFragment;
        }

        @Nullable
        public String getClientCode() {
            return (String) this.arguments.get("clientCode");
        }

        @Nullable
        public String getAuthQuestions() {
            return (String) this.arguments.get("authQuestions");
        }

        @Nullable
        public String getChallengeConfigGUID() {
            return (String) this.arguments.get("challengeConfigGUID");
        }

        /**
         * The key-presence comparisons always match for two instances built through the factory,
         * so the result depends on the three values and on the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionVerifyCibilOtpToMoreDetailsFragment that = (ActionVerifyCibilOtpToMoreDetailsFragment) object;
            if (this.arguments.containsKey("clientCode") != that.arguments.containsKey("clientCode")) {
                return false;
            }
            if (getClientCode() != null ? !getClientCode().equals(that.getClientCode()) : that.getClientCode() != null) {
                return false;
            }
            if (this.arguments.containsKey("authQuestions") != that.arguments.containsKey("authQuestions")) {
                return false;
            }
            if (getAuthQuestions() != null ? !getAuthQuestions().equals(that.getAuthQuestions()) : that.getAuthQuestions() != null) {
                return false;
            }
            if (this.arguments.containsKey("challengeConfigGUID") != that.arguments.containsKey("challengeConfigGUID")) {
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

        public int hashCode() {
            // All null gives 923521 plus this action id. If only clientCode is "a" (hash 97), the
            // first term becomes 97 + 31 = 128, and the total is 128·29791 = 3813248 plus the
            // action id.
            return (((((((getClientCode() != null ? getClientCode().hashCode() : 0) + 31) * 31) + (getAuthQuestions() != null ? getAuthQuestions().hashCode() : 0)) * 31) + (getChallengeConfigGUID() != null ? getChallengeConfigGUID().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionVerifyCibilOtpToMoreDetailsFragment(actionId=" + getActionId() + "){clientCode=" + getClientCode() + ", authQuestions=" + getAuthQuestions() + ", challengeConfigGUID=" + getChallengeConfigGUID() + "}";
        }
    }

    /**
     * Direction object for the alternate-number OTP verification action. It is constructed only
     * through its factory and holds the same three string arguments as the other variants.
     */
    public static class ActionVerifyCbibilOtpToVerifyAlternateNoOtpFragment implements NavDirections {
        private final HashMap arguments;

        /**
         * Putting all three keys at construction means the getArguments presence checks always
         * succeed for this object.
         */
        private ActionVerifyCbibilOtpToVerifyAlternateNoOtpFragment(@Nullable String clientCode, @Nullable String authQuestions, @Nullable String challengeConfigGUID) {
            this.arguments = new HashMap();
            this.arguments.put("clientCode", clientCode);
            this.arguments.put("authQuestions", authQuestions);
            this.arguments.put("challengeConfigGUID", challengeConfigGUID);
        }

        @NonNull
        public ActionVerifyCbibilOtpToVerifyAlternateNoOtpFragment setClientCode(@Nullable String clientCode) {
            this.arguments.put("clientCode", clientCode);
            return this;
        }

        @NonNull
        public ActionVerifyCbibilOtpToVerifyAlternateNoOtpFragment setAuthQuestions(@Nullable String authQuestions) {
            this.arguments.put("authQuestions", authQuestions);
            return this;
        }

        @NonNull
        public ActionVerifyCbibilOtpToVerifyAlternateNoOtpFragment setChallengeConfigGUID(@Nullable String challengeConfigGUID) {
            this.arguments.put("challengeConfigGUID", challengeConfigGUID);
            return this;
        }

        /**
         * Converts the current map into a Bundle. Only strings or nulls are stored, so the casts
         * hold.
         */
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("clientCode")) {
                __outBundle.putString("clientCode", (String) this.arguments.get("clientCode"));
            }
            if (this.arguments.containsKey("authQuestions")) {
                __outBundle.putString("authQuestions", (String) this.arguments.get("authQuestions"));
            }
            if (this.arguments.containsKey("challengeConfigGUID")) {
                __outBundle.putString("challengeConfigGUID", (String) this.arguments.get("challengeConfigGUID"));
            }
            return __outBundle;
        }

        public int getActionId() {
            // This constant alone identifies the destination edge; the argument values do not
            // affect which action is taken.
            return R.id.action_verifyCbibilOtp_to_verifyAlternateNoOtpFragment;
        }

        @Nullable
        public String getClientCode() {
            return (String) this.arguments.get("clientCode");
        }

        @Nullable
        public String getAuthQuestions() {
            return (String) this.arguments.get("authQuestions");
        }

        @Nullable
        public String getChallengeConfigGUID() {
            return (String) this.arguments.get("challengeConfigGUID");
        }

        /**
         * Returns true for the same reference without comparing fields. Otherwise it checks class,
         * key presence, null-safe values and action id in that order, returning false at the first
         * mismatch.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionVerifyCbibilOtpToVerifyAlternateNoOtpFragment that = (ActionVerifyCbibilOtpToVerifyAlternateNoOtpFragment) object;
            if (this.arguments.containsKey("clientCode") != that.arguments.containsKey("clientCode")) {
                return false;
            }
            if (getClientCode() != null ? !getClientCode().equals(that.getClientCode()) : that.getClientCode() != null) {
                return false;
            }
            if (this.arguments.containsKey("authQuestions") != that.arguments.containsKey("authQuestions")) {
                return false;
            }
            if (getAuthQuestions() != null ? !getAuthQuestions().equals(that.getAuthQuestions()) : that.getAuthQuestions() != null) {
                return false;
            }
            if (this.arguments.containsKey("challengeConfigGUID") != that.arguments.containsKey("challengeConfigGUID")) {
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

        public int hashCode() {
            // The hash reflects current values at call time. Changing clientCode, authQuestions or
            // challengeConfigGUID afterwards produces a different result.
            return (((((((getClientCode() != null ? getClientCode().hashCode() : 0) + 31) * 31) + (getAuthQuestions() != null ? getAuthQuestions().hashCode() : 0)) * 31) + (getChallengeConfigGUID() != null ? getChallengeConfigGUID().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            // Shows each value or the text null. This is the only one of these methods that
            // formats the action id as decimal text.
            return "ActionVerifyCbibilOtpToVerifyAlternateNoOtpFragment(actionId=" + getActionId() + "){clientCode=" + getClientCode() + ", authQuestions=" + getAuthQuestions() + ", challengeConfigGUID=" + getChallengeConfigGUID() + "}";
        }
    }
}
