/*
 * Maps one list element to its ComposeBuilder content for a ClassicStatsView over a LeagueData.
 * Variant 0 takes a StatRowItem and builds SlotRowContent. Any other variant takes an index and
 * TributeStatCell pair and builds StatCellContent.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.LeagueData;
import kicker.tribute.ui.StatRowItem;
import kicker.tribute.ui.TributeStatCell;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class RowMapper implements Function1 {
    public final int variant;
    public final LeagueData source;
    public final ClassicStatsView model;

    public RowMapper(LeagueData leagueData, ClassicStatsView classicStatsView, int i) {
        this.variant = i;
        this.source = leagueData;
        this.model = classicStatsView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                StatRowItem statRowItem = (StatRowItem) obj;
                // Acts as a null check: a null element throws NullPointerException before any
                // content is built.
                statRowItem.getClass();
                return new ComposeBuilder(new SlotRowContent(statRowItem, this.source, this.model, 0));
            default:
                Tuple2 tuple2 = (Tuple2) obj;
                tuple2.getClass();
                // The index arrives as a Number and is narrowed with intValue, so a boxed 2 of any
                // Number type yields 2.
                int index = ((Number) tuple2.component1()).intValue();
                TributeStatCell cell = (TributeStatCell) tuple2.component2();
                return new ComposeBuilder(new StatCellContent(index, this.source, this.model, cell, 4));
        }
    }
}
