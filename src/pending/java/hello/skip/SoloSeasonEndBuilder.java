/*
 * Acts as a three-argument Kotlin function that captures a SoloSeasonEndView and a
 * TributeSeasonHighlight and forwards them, with the compose arguments, to highlightContent0 or
 * highlightContent1. The constructor used decides the method: view first gives index 0, and
 * highlight first gives index 1. Both methods receive the view before the highlight.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.tribute.ui.TributeSeasonHighlight;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Dispatches to one of SoloSeasonEndView's content lambdas, selected by constructor.
public final class SoloSeasonEndBuilder implements Function3 {
    public final int index;
    public final SoloSeasonEndView view;
    public final TributeSeasonHighlight state;

    public SoloSeasonEndBuilder(SoloSeasonEndView view, TributeSeasonHighlight state) {
        this.index = 0;
        this.view = view;
        this.state = state;
    }

    public SoloSeasonEndBuilder(TributeSeasonHighlight state, SoloSeasonEndView view) {
        this.index = 1;
        this.state = state;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.index) {
            case 0:
                return SoloSeasonEndView.highlightContent0(this.view, this.state, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            default:
                return SoloSeasonEndView.highlightContent1(this.view, this.state, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
        }
    }
}
