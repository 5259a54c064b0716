/*
 * A zero-argument callback for a training camp entry with a tap handler, returning content wrapped
 * in a ComposeBuilder. Variants 0 and 1 build a ChevronRow in the matching mode for the camp and
 * handler. Every other variant builds TributeLambda in mode 4 with the same two values.
 */
package kicker.tribute.ui;

import kicker.game.core.OriginalTrainingCamp;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ScreenContentAction implements Function0 {
    public final int variant;
    public final OriginalTrainingCamp camp;
    public final TapHandler tapHandler;

    public ScreenContentAction(OriginalTrainingCamp camp, TapHandler tapHandler, int variant) {
        this.variant = variant;
        this.camp = camp;
        this.tapHandler = tapHandler;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        TapHandler tapHandler = this.tapHandler;
        OriginalTrainingCamp camp = this.camp;
        switch (variant) {
            case 0:
                return new ComposeBuilder(new ChevronRow(camp, tapHandler, 0));
            case 1:
                return new ComposeBuilder(new ChevronRow(camp, tapHandler, 1));
            default:
                // TributeLambda takes its mode as the first argument, ahead of camp and handler,
                // unlike ChevronRow.
                return new ComposeBuilder(new TributeLambda(4, camp, tapHandler));
        }
    }
}
