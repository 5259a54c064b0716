/*
 * Callback for SoloLoadView that keeps one save's SaveMetadata and runs one of six save actions
 * with it. Selectors 0 to 4 map to the first five actions; any other value runs the sixth. Only
 * the metadata is passed to the chosen action; no view reference is held.
 */
package hello.skip;

import kicker.game.core.SaveMetadata;

import kotlin.jvm.functions.Function0;

public final class LoadViewAction implements Function0<Object> {
    @Override public Object invoke() {
        switch (selector) {
        case 0:
            return SoloLoadView.firstSaveAction(state);
        case 1:
            return SoloLoadView.secondSaveAction(state);
        case 2:
            return SoloLoadView.thirdSaveAction(state);
        case 3:
            return SoloLoadView.fourthSaveAction(state);
        case 4:
            return SoloLoadView.fifthSaveAction(state);
        default:
            return SoloLoadView.sixthSaveAction(state);
        }
    }
    // Chooses which callback invoke() runs.
    public final int selector;
    public final SaveMetadata state;

    public LoadViewAction(SaveMetadata state, int selector) {
        this.selector = selector;
        this.state = state;
    }
}
