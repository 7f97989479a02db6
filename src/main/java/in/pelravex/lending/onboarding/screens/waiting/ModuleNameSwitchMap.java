/*
 * A static table, filled once when the class loads, lets a switch over ModuleNames branch on case
 * numbers 1 to 6, indexed by each constant's ordinal. Every ordinal not listed reads 0.
 */
package in.pelravex.lending.onboarding.screens.waiting;

import in.pelravex.lending.core.models.ModuleNames;

/**
 * Maps {@link ModuleNames} ordinals to switch case numbers.
 */
public final class ModuleNameSwitchMap {
    public static final int[] $SwitchMap$in$pelravex$lending$core$models$ModuleNames;

    static {
        // Calling values() loads and initialises the ModuleNames enum before the table is filled.
        // The returned array is dropped.
        ModuleNames.values();
        // Thirty slots cover ordinals 0 to 29. A larger ordinal would throw
        // ArrayIndexOutOfBoundsException on lookup.
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames = new int[30];
        // For example, ordinal 6 maps to case 1.
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[6] = 1; // PAN_INFO
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[7] = 2; // BUSINESS_INFO
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[8] = 3; // GST
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[25] = 4; // REPAYMENT
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[17] = 5; // BANKCONNECT
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[26] = 6; // CREDITLINE
    }
}
