package com.telrezo.mymoney.news.ui;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.telrezo.mymoney.R;

import java.util.HashMap;

/**
 * The news list opens one article; newsDetails is the article as JSON.
 */
public class NewsViewAllFragmentDirections {
  private NewsViewAllFragmentDirections() {
  }

  @NonNull
  public static ActionNewsViewAllFragmentToNewsDetailFragment actionNewsViewAllFragmentToNewsDetailFragment(@Nullable String newsDetails) {
    return new ActionNewsViewAllFragmentToNewsDetailFragment(newsDetails);
  }

  public static class ActionNewsViewAllFragmentToNewsDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNewsViewAllFragmentToNewsDetailFragment(@Nullable String newsDetails) {
      this.arguments.put("newsDetails", newsDetails);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewsViewAllFragmentToNewsDetailFragment setNewsDetails(@Nullable String newsDetails) {
      this.arguments.put("newsDetails", newsDetails);
      return this;
    }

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
      return R.id.action_newsViewAllFragment_to_newsDetailFragment;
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
      ActionNewsViewAllFragmentToNewsDetailFragment that = (ActionNewsViewAllFragmentToNewsDetailFragment) object;
      if (arguments.containsKey("newsDetails") != that.arguments.containsKey("newsDetails")) {
        return false;
      }
      if (getNewsDetails() != null ? !getNewsDetails().equals(that.getNewsDetails()) : that.getNewsDetails() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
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
      return "ActionNewsViewAllFragmentToNewsDetailFragment(actionId=" + getActionId() + "){"
          + "newsDetails=" + getNewsDetails()
          + "}";
    }
  }
}
