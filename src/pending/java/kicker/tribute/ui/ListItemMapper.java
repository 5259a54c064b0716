/*
 * A one-argument item mapper that turns list elements into ComposeBuilder content sharing the
 * captured league data and view model. Variant 0 expects a StatRowItem and builds a
 * TributeListSection. Any other variant expects an index/row Tuple2 and builds ComposeBlock in
 * mode 11.
 */
package kicker.tribute.ui;

import kicker.classic.phone.ui.ComposeBlock;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class ListItemMapper implements Function1 {
    public final int variant;
    public final LeagueData leagueData;
    public final TributeViewModel viewModel;

    public ListItemMapper(LeagueData leagueData, TributeViewModel viewModel, int variant) {
        this.variant = variant;
        this.leagueData = leagueData;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    StatRowItem item = (StatRowItem) o;
                    return new ComposeBuilder(new TributeListSection(item, leagueData, this.viewModel, 0));
                }
            default:
                {
                    Tuple2 tuple = (Tuple2) o;
                    // The first component may be any Number and is narrowed with intValue(). A
                    // tuple such as (2, row) yields index 2 and that LeagueRow, while an element
                    // of the wrong type throws ClassCastException.
                    int intValue = ((Number) tuple.component1()).intValue();
                    LeagueRow row = (LeagueRow) tuple.component2();
                    return new ComposeBuilder(new ComposeBlock(intValue, leagueData, this.viewModel, row, 11));
                }
        }
    }
}
