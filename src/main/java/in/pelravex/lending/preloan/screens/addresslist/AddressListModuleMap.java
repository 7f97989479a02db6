/*
 * Maps ModuleNames ordinals to switch case numbers: ordinal 3 gives case 1, ordinal 4 gives case
 * 2, and every other slot stays 0, the default branch.
 */
package in.pelravex.lending.preloan.screens.addresslist;

import in.pelravex.lending.core.models.ModuleNames;

// Switch lookup table from ModuleNames ordinals to case indices.
public final class AddressListModuleMap {
  public static final int[] $SwitchMap$in$pelravex$lending$core$models$ModuleNames;

  static {
    ModuleNames.values();
    $SwitchMap$in$pelravex$lending$core$models$ModuleNames = new int[30];
    $SwitchMap$in$pelravex$lending$core$models$ModuleNames[3] = 1;
    $SwitchMap$in$pelravex$lending$core$models$ModuleNames[4] = 2;
  }
}
