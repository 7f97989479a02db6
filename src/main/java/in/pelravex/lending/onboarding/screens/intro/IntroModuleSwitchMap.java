/*
 * Builds a lookup table that turns each ModuleNames constant into a small case number, so a switch
 * on ModuleNames can branch on an int taken from the constant's ordinal. The table is filled once,
 * when the class is first loaded, and is read through the public static array.
 */
package in.pelravex.lending.onboarding.screens.intro;

import in.pelravex.lending.core.models.ModuleNames;

/**
 * Maps {@link ModuleNames} constants to switch case labels.
 */
public final class IntroModuleSwitchMap {
    /**
     * Indexed by ModuleNames ordinal, it holds 1 to 13 for the listed constants and 0 for any
     * other constant.
     */
    public static final int[] $SwitchMap$in$pelravex$lending$core$models$ModuleNames;

    static {
        // Sized from values() so that every ordinal is a valid index. Entries not set below stay
        // 0, so a constant such as COMPLETE reads 0.
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames = new int[ModuleNames.values().length];
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.PERSONAL_INFO.ordinal()] = 1;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.PAN_INFO.ordinal()] = 2;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.WAIT.ordinal()] = 3;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.PRELOAN.ordinal()] = 4;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.CURRENT_ADDRESS.ordinal()] = 5;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.BUSINESS_ADDRESS.ordinal()] = 6;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.INCOME_VERIFY.ordinal()] = 7;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.KYC.ordinal()] = 8;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.PENNYDROP.ordinal()] = 9;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.ENACH.ordinal()] = 10;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.ESIGN.ordinal()] = 11;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.LOAN_OFFER.ordinal()] = 12;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.DISBURSED.ordinal()] = 13;
    }
}
