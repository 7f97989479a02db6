/*
 * Orders card parsers ascending by their order value, comparing through compareValues.
 */
package com.telrezo.mymoney.dashboard.ui

import com.telrezo.mymoney.dashboard.model.DynamicDashParser.ValueAddedServicesParser.CardParser

internal class CardOrderComparator : Comparator<CardParser> {
    override fun compare(a: CardParser, b: CardParser): Int = compareValues(a.order, b.order)
}
