/*
 * Builds a ReplayStatCompose on demand from x, y, style and a payload that is either a String or a
 * RecapState. The constructor used sets kind, and invoke casts payload back according to it.
 */
package kicker.match.replay.ui;

import kicker.tribute.ui.RecapState;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class LabelBuilderFactory implements Function0 {
    public final int kind;
    public final Object payload;
    public final double x;
    public final int style;
    public final double y;

    public LabelBuilderFactory(double x, double y, int style, String text) {
        this.kind = 0;
        this.payload = text;
        this.x = x;
        this.style = style;
        this.y = y;
    }

    @Override
    public final Object invoke() {
        // kind is only ever set to 0 by the String constructor or 1 by the RecapState one, so each
        // cast matches the stored payload.
        switch (this.kind) {
            case 0:
                return new ComposeBuilder(new ReplayStatCompose(x, y, style, (String) payload));
            default:
                return new ComposeBuilder(new ReplayStatCompose(x, y, style, (RecapState) payload));
        }
    }

    public LabelBuilderFactory(double x, double y, int style, RecapState recapState) {
        // kind 1 sends invoke down the default branch.
        this.kind = 1;
        this.style = style;
        this.x = x;
        this.payload = recapState;
        this.y = y;
    }
}
