package com.telrezo.mymoney.liabilities.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LiabilitiesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LiabilitiesFragmentArgs() {
  }

  /**
   * Read by navArgs(). cibilResponse is optional: an absent key reads as null, the same as the
   * null LoanDashboardFragmentDirections may pass.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static LiabilitiesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LiabilitiesFragmentArgs __result = new LiabilitiesFragmentArgs();
    bundle.setClassLoader(LiabilitiesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("cibilResponse")) {
      String cibilResponse;
      cibilResponse = bundle.getString("cibilResponse");
      __result.arguments.put("cibilResponse", cibilResponse);
    } else {
      __result.arguments.put("cibilResponse", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCibilResponse() {
    return (String) arguments.get("cibilResponse");
  }
}
