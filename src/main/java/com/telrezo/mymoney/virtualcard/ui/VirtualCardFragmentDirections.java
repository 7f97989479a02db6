/*
 * Static factories for navigation actions that leave the virtual card screen for its
 * detail-statement, credit-limit, card-replacement, card-limit and PIN-change screens. Each method
 * wraps one generated action id in an ActionOnlyNavDirections, so no arguments travel with the
 * navigation. The class only groups these factories and is never instantiated.
 */
package com.telrezo.mymoney.virtualcard.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telrezo.mymoney.R;

public class VirtualCardFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private VirtualCardFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionVirtualCardFragmentToGetDetailStatementFragment() {
    // The action id must exist in the navigation graph, or navigating with these directions fails
    // at runtime.
    return new ActionOnlyNavDirections(R.id.action_virtualCardFragment_to_getDetailStatementFragment);
  }

  @NonNull
  public static NavDirections actionVirtualCardFragmentToIncreaseCreditLimitFragment() {
    return new ActionOnlyNavDirections(R.id.action_virtualCardFragment_to_increaseCreditLimitFragment);
  }

  @NonNull
  public static NavDirections actionVirtualCardFragmentToReplaceVirtualCardFragment() {
    return new ActionOnlyNavDirections(R.id.action_virtualCardFragment_to_replaceVirtualCardFragment);
  }

  @NonNull
  public static NavDirections actionVirtualCardFragmentToSetCardLimitFragment() {
    return new ActionOnlyNavDirections(R.id.action_virtualCardFragment_to_setCardLimitFragment);
  }

  @NonNull
  public static NavDirections actionVirtualCardFragmentToVirtualCardChangePinFragment() {
    return new ActionOnlyNavDirections(R.id.action_virtualCardFragment_to_virtualCardChangePinFragment);
  }
}
