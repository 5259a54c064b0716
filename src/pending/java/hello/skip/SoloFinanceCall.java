/*
 * Defers one section of the SoloFinanceView as Compose content: income, expenses, balance or
 * chart. The view, selected tab and item array are fixed at construction and passed along with the
 * composer arguments each time invoke() runs.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class SoloFinanceCall implements Function3 {
    public final SoloFinanceView view;
    /**
     * The tab is passed through untouched, and its meaning is left to the view's content builders.
     */
    public final int tab;
    public final Array items;
    // selects which content builder invoke() runs
    public final int _skipMode;

    /**
     * The three-argument overload is shorthand for mode 0, the income section.
     */
    public SoloFinanceCall(SoloFinanceView view, int tab, Array items) {
        this._skipMode = 0;
        this.view = view;
        this.tab = tab;
        this.items = items;
    }

    public SoloFinanceCall(SoloFinanceView view, int tab, Array items, int mode) {
        this._skipMode = mode;
        this.view = view;
        this.tab = tab;
        this.items = items;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (this._skipMode) {
        case 0:
            return SoloFinanceView.incomeContent(this.view, this.tab, this.items, (ComposeContext)context, (Composer)composer, (int)changed);
        case 1:
            return SoloFinanceView.expensesContent(this.view, this.tab, this.items, (ComposeContext)context, (Composer)composer, (int)changed);
        case 2:
            return SoloFinanceView.balanceContent(this.view, this.tab, this.items, (ComposeContext)context, (Composer)composer, (int)changed);
        // Mode 3 and any number outside 0 to 2 build the chart.
        default:
            return SoloFinanceView.chartContent(this.view, this.tab, this.items, (ComposeContext)context, (Composer)composer, (int)changed);
        }
    }
}
