/*
 * Holds a table that gives PAN_INFO the case number 1 and every other ModuleNames constant 0,
 * indexed by ordinal and filled once at class load.
 */
package in.pelravex.lending.onboarding.screens.phoneotp;

import in.pelravex.lending.core.models.ModuleNames;

/**
 * Maps {@link ModuleNames} constants to switch case labels.
 */
public final class PhoneOtpModuleSwitchMap {
    public static final int[] $SwitchMap$in$pelravex$lending$core$models$ModuleNames;

    static {
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames = new int[ModuleNames.values().length];
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.PAN_INFO.ordinal()] = 1;
    }
}
