/*
 * Composes one finance row for SoloFinanceView from a captured view, index, Array of items and
 * Team; the id chooses among income, expense, balance and summary rows. Each branch casts the
 * three invoke arguments to ComposeContext, Composer and int and passes them after the captured
 * four, so all four targets share one parameter order.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;

public final class SoloFinanceContent2 implements Function3 {
    public final int $id;
    public final int index;
    public final Array items;
    public final Team team;
    public final SoloFinanceView view;

    /**
     * The id sits between index and items in this parameter list, so a call site must place it
     * third; ids 0, 1 and 2 give the income, expense and balance rows, and any other id the
     * summary row.
     */
    public SoloFinanceContent2(SoloFinanceView view, int index, int id, Array items, Team team) {
        this.$id = id;
        this.view = view;
        this.index = index;
        this.items = items;
        this.team = team;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.$id) {
            case 0:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    Object object = SoloFinanceView.composeIncomeRow(this.view, this.index, this.items, this.team, opts, stateOfValue, nvalue);
                    return object;
                }
            case 1:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    Object object = SoloFinanceView.composeExpenseRow(this.view, this.index, this.items, this.team, opts, stateOfValue, nvalue);
                    return object;
                }
            case 2:
                {
                    ComposeContext opts = (ComposeContext)p0;
                    Composer stateOfValue = (Composer)p1;
                    int nvalue = ((Integer)p2).intValue();
                    Object object = SoloFinanceView.composeBalanceRow(this.view, this.index, this.items, this.team, opts, stateOfValue, nvalue);
                    return object;
                }
        }
        ComposeContext opts = (ComposeContext)p0;
        Composer stateOfValue = (Composer)p1;
        int nvalue = ((Integer)p2).intValue();
        // composeSummaryRow is the fallback for ids outside 0 to 2, negative ones included.
        Object object = SoloFinanceView.composeSummaryRow(this.view, this.index, this.items, this.team, opts, stateOfValue, nvalue);
        return object;
    }
}
