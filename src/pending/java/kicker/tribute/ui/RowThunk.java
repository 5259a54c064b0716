/*
 * Holds everything needed to draw one stadium row and, on invoke, wraps it in a ComposeBuilder
 * over RowContent. All values are passed on unchanged; type 0 gives RowContent variant 0 and every
 * other value gives variant 1.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class RowThunk implements Function0 {
    public final int type;
    public final TributeStadiumView stadiumView;
    public final StadiumPair pair;
    public final int dayDefender;
    public final boolean highlighted;
    public final int amount;
    public final StadiumBuildCost cost;

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new ComposeBuilder(new RowContent(this.stadiumView, this.pair, this.dayDefender, this.highlighted, this.amount, this.cost, 0));
            default:
                return new ComposeBuilder(new RowContent(this.stadiumView, this.pair, this.dayDefender, this.highlighted, this.amount, this.cost, 1));
        }
    }

    /**
     * The last int is the type, not the amount: the int just before the StadiumBuildCost is the
     * amount, and the first int is stored as dayDefender.
     */
    public RowThunk(TributeStadiumView tributeStadiumView, StadiumPair stadiumPair, int i, boolean z, int i1, StadiumBuildCost stadiumBuildCost, int i2) {
        this.type = i2;
        this.stadiumView = tributeStadiumView;
        this.pair = stadiumPair;
        this.dayDefender = i;
        this.highlighted = z;
        this.amount = i1;
        this.cost = stadiumBuildCost;
    }
}
