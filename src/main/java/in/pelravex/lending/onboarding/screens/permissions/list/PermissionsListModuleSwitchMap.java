/*
 * Builds a lookup table from ModuleNames constants to case numbers 1 to 13, so a switch on
 * ModuleNames can work on a fixed int taken from the ordinal. The numbers follow the order of the
 * assignments below, and the table is filled once, at class load.
 */
package in.pelravex.lending.onboarding.screens.permissions.list;

import in.pelravex.lending.core.models.ModuleNames;

/**
 * Maps {@link ModuleNames} constants to switch case labels.
 */
public final class PermissionsListModuleSwitchMap {
    public static final int[] $SwitchMap$in$pelravex$lending$core$models$ModuleNames;

    static {
        // Sized by values() so every ordinal is in range. Constants not set below, such as
        // DISBURSED, read 0.
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames = new int[ModuleNames.values().length];
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.PERSONAL_INFO.ordinal()] = 1;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.PAN_INFO.ordinal()] = 2;
        // COMPLETE gets case 3 here, so every later entry sits one higher than in the intro table,
        // where WAIT is 3 and here it is 4.
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.COMPLETE.ordinal()] = 3;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.WAIT.ordinal()] = 4;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.PRELOAN.ordinal()] = 5;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.CURRENT_ADDRESS.ordinal()] = 6;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.BUSINESS_ADDRESS.ordinal()] = 7;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.INCOME_VERIFY.ordinal()] = 8;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.KYC.ordinal()] = 9;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.PENNYDROP.ordinal()] = 10;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.ENACH.ordinal()] = 11;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.ESIGN.ordinal()] = 12;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[ModuleNames.LOAN_OFFER.ordinal()] = 13;
    }
}
