/*
 * Acts as a three-argument Kotlin function that captures a text and a SaveMetadata and forwards
 * them, with the compose arguments, to saveContent0 or saveContent1. Which one runs depends only
 * on the constructor used: text first gives 0, and metadata first gives 1.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.game.core.SaveMetadata;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Dispatches to one of SoloLoadView's content lambdas, selected by constructor.
public final class SoloLoadBuilder implements Function3 {
    public final int index;
    public final String text;
    public final SaveMetadata state;

    public SoloLoadBuilder(String text, SaveMetadata state) {
        this.index = 0;
        this.text = text;
        this.state = state;
    }

    public SoloLoadBuilder(SaveMetadata state, String text) {
        this.index = 1;
        this.state = state;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.index) {
            case 0:
                return SoloLoadView.saveContent0(this.text, this.state, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            default:
                // Both methods receive text and state in the same order, whichever constructor
                // stored them.
                return SoloLoadView.saveContent1(this.text, this.state, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
        }
    }
}
