package in.pelravex.lending.preloan.screens.addressconfirm;

import in.pelravex.lending.core.models.ModuleNames;

// Switch lookup table from ModuleNames ordinals to case indices.
public final class ConfirmAddressModuleMap {
  public static final int[] $SwitchMap$in$pelravex$lending$core$models$ModuleNames;

  static {
    // Calling values() first makes sure the enum is initialised before the table is filled.
    ModuleNames.values();
    $SwitchMap$in$pelravex$lending$core$models$ModuleNames = new int[30];
    // Slot 4 stands for BUSINESS_ADDRESS and maps to case 1; every other slot stays 0, which
    // matches no case.
    $SwitchMap$in$pelravex$lending$core$models$ModuleNames[4] = 1;
  }
}
