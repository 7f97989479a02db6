package com.telrezo.mymoney.fund_screener.ui;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.telrezo.mymoney.R;

import java.util.HashMap;

/**
 * The screener opens the fund list with the first page of schemes (JSON) and the chosen filters.
 */
public class FundScreenerFragmentDirections {
  private FundScreenerFragmentDirections() {
  }

  @NonNull
  public static ActionFundScreenerFragmentToViewFundsFragment actionFundScreenerFragmentToViewFundsFragment(@Nullable String getMFSchemeList, @Nullable String mfCode, @Nullable String mainCategory, @Nullable String subCategory) {
    return new ActionFundScreenerFragmentToViewFundsFragment(getMFSchemeList, mfCode, mainCategory, subCategory);
  }

  public static class ActionFundScreenerFragmentToViewFundsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFundScreenerFragmentToViewFundsFragment(@Nullable String getMFSchemeList, @Nullable String mfCode, @Nullable String mainCategory, @Nullable String subCategory) {
      this.arguments.put("getMFSchemeList", getMFSchemeList);
      this.arguments.put("mfCode", mfCode);
      this.arguments.put("mainCategory", mainCategory);
      this.arguments.put("subCategory", subCategory);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFundScreenerFragmentToViewFundsFragment setGetMFSchemeList(@Nullable String getMFSchemeList) {
      this.arguments.put("getMFSchemeList", getMFSchemeList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFundScreenerFragmentToViewFundsFragment setMfCode(@Nullable String mfCode) {
      this.arguments.put("mfCode", mfCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFundScreenerFragmentToViewFundsFragment setMainCategory(@Nullable String mainCategory) {
      this.arguments.put("mainCategory", mainCategory);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFundScreenerFragmentToViewFundsFragment setSubCategory(@Nullable String subCategory) {
      this.arguments.put("subCategory", subCategory);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("getMFSchemeList")) {
        String getMFSchemeList = (String) arguments.get("getMFSchemeList");
        __result.putString("getMFSchemeList", getMFSchemeList);
      }
      if (arguments.containsKey("mfCode")) {
        String mfCode = (String) arguments.get("mfCode");
        __result.putString("mfCode", mfCode);
      }
      if (arguments.containsKey("mainCategory")) {
        String mainCategory = (String) arguments.get("mainCategory");
        __result.putString("mainCategory", mainCategory);
      }
      if (arguments.containsKey("subCategory")) {
        String subCategory = (String) arguments.get("subCategory");
        __result.putString("subCategory", subCategory);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_fundScreenerFragment_to_viewFundsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGetMFSchemeList() {
      return (String) arguments.get("getMFSchemeList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMfCode() {
      return (String) arguments.get("mfCode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMainCategory() {
      return (String) arguments.get("mainCategory");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSubCategory() {
      return (String) arguments.get("subCategory");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFundScreenerFragmentToViewFundsFragment that = (ActionFundScreenerFragmentToViewFundsFragment) object;
      if (arguments.containsKey("getMFSchemeList") != that.arguments.containsKey("getMFSchemeList")) {
        return false;
      }
      if (getGetMFSchemeList() != null ? !getGetMFSchemeList().equals(that.getGetMFSchemeList()) : that.getGetMFSchemeList() != null) {
        return false;
      }
      if (arguments.containsKey("mfCode") != that.arguments.containsKey("mfCode")) {
        return false;
      }
      if (getMfCode() != null ? !getMfCode().equals(that.getMfCode()) : that.getMfCode() != null) {
        return false;
      }
      if (arguments.containsKey("mainCategory") != that.arguments.containsKey("mainCategory")) {
        return false;
      }
      if (getMainCategory() != null ? !getMainCategory().equals(that.getMainCategory()) : that.getMainCategory() != null) {
        return false;
      }
      if (arguments.containsKey("subCategory") != that.arguments.containsKey("subCategory")) {
        return false;
      }
      if (getSubCategory() != null ? !getSubCategory().equals(that.getSubCategory()) : that.getSubCategory() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGetMFSchemeList() != null ? getGetMFSchemeList().hashCode() : 0);
      result = 31 * result + (getMfCode() != null ? getMfCode().hashCode() : 0);
      result = 31 * result + (getMainCategory() != null ? getMainCategory().hashCode() : 0);
      result = 31 * result + (getSubCategory() != null ? getSubCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFundScreenerFragmentToViewFundsFragment(actionId=" + getActionId() + "){"
          + "getMFSchemeList=" + getGetMFSchemeList()
          + ", mfCode=" + getMfCode()
          + ", mainCategory=" + getMainCategory()
          + ", subCategory=" + getSubCategory()
          + "}";
    }
  }
}
