/*
 * One-argument callback for TributeSeasonRecapView that carries an amount. Selector 0 expects an
 * Integer and builds DayPickerContent, while selector 1 and every other selector expect a
 * SeasonRecapLine and build a TributeRecapRow.
 */
package kicker.tribute.ui;

import kicker.game.core.SeasonRecapLine;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class TributeRecapAction implements Function1 {
    public final int selector;
    public final double amount;
    public final TributeSeasonRecapView season;

    /**
     * This constructor fixes selector 2, the default branch; the three-argument constructor takes
     * the selector explicitly.
     */
    public TributeRecapAction(TributeSeasonRecapView season, double amount) {
        this.selector = 2;
        this.season = season;
        this.amount = amount;
    }

    public TributeRecapAction(double amount, TributeSeasonRecapView season, int selector) {
        this.selector = selector;
        this.amount = amount;
        this.season = season;
    }

    @Override
    public final Object invoke(Object o) {
        int selector = this.selector;
        double amount = this.amount;
        TributeSeasonRecapView season = this.season;
        switch (selector) {
            case 0:
                return new ComposeBuilder(new DayPickerContent(this.amount, this.season, ((Integer) o).intValue(), 1));
            case 1:
                {
                    SeasonRecapLine line = (SeasonRecapLine) o;
                    // getClass() makes a null line fail with NullPointerException before any row
                    // is built.
                    line.getClass();
                    // Selector 1 and the default pass the same data to two TributeRecapRow
                    // constructors told apart only by argument order: (line, amount, season) here,
                    // (season, line, amount) below.
                    return new ComposeBuilder(new TributeRecapRow(line, amount, season));
                }
            default:
                {
                    SeasonRecapLine line = (SeasonRecapLine) o;
                    line.getClass();
                    return new ComposeBuilder(new TributeRecapRow(season, line, amount));
                }
        }
    }
}
