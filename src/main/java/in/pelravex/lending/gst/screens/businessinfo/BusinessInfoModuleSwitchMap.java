/*
 * Builds two int tables indexed by a ModuleNames constant's ordinal, filled once when the class
 * initializes, so a switch can turn an ordinal into a small case number. Any slot left unset stays
 * 0, which matches no case.
 */
package in.pelravex.lending.gst.screens.businessinfo;

import in.pelravex.lending.core.models.ModuleNames;

/**
 * Ordinal lookup tables for switches over {@link ModuleNames}.
 */
public final class BusinessInfoModuleSwitchMap {
    public static final int[] $SwitchMap$in$pelravex$lending$core$models$ModuleNames;
    public static final int[] $SwitchMap$in$pelravex$lending$core$models$ModuleNames$;

    static {
        ModuleNames.values();
        // Length 30 allows ordinals 0 to 29; a lookup with a larger ordinal would throw
        // ArrayIndexOutOfBoundsException.
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames = new int[30];
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[7] = 1; // BUSINESS_INFO
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames[8] = 2; // GST
        // The second table is filled independently of the first, so ordinal 8 maps to 2 in the
        // first table but to 1 here.
        ModuleNames.values();
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames$ = new int[30];
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames$[8] = 1;
        $SwitchMap$in$pelravex$lending$core$models$ModuleNames$[17] = 2; // BANKCONNECT
    }
}
