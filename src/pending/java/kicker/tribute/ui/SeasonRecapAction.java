/*
 * Wraps a season recap line and its number in a ComposeBuilder around a RecapLineRenderer. Kind 0
 * selects renderer variant 0 and every other kind variant 1, with the line and value passed on
 * unchanged.
 */
package kicker.tribute.ui;

import kicker.game.core.SeasonRecapLine;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SeasonRecapAction implements Function0 {
    public final int kind;
    public final SeasonRecapLine line;
    public final double value;

    public SeasonRecapAction(SeasonRecapLine seasonRecapLine, double value, int kind) {
        this.kind = kind;
        this.line = seasonRecapLine;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ComposeBuilder(new RecapLineRenderer(this.line, this.value, 0));
            default:
                return new ComposeBuilder(new RecapLineRenderer(this.line, this.value, 1));
        }
    }
}
