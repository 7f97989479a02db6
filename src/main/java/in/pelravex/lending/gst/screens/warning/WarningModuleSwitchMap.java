/*
 * Builds one int table indexed by a ModuleNames ordinal when the class initializes, so a switch
 * can map the ordinal to a case number; unset slots stay 0 and match no case.
 */
package in.pelravex.lending.gst.screens.warning;

import in.pelravex.lending.core.models.ModuleNames;

/**
 * Ordinal lookup table for switches over {@link ModuleNames}.
 */
public final class WarningModuleSwitchMap {
    public static final int[] $SwitchMap$in$pelravex$lending$core$models$ModuleNames;

    static {
        ModuleNames.values();
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames = new int[30];
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[17] = 1; // BANKCONNECT
    }
}
