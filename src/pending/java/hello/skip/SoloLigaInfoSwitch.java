/*
 * Routes one callback argument to a SoloLigaInfoView handler after casting it to the type that
 * handler takes.
 */
package hello.skip;

import kicker.game.core.MatchResult;

import kotlin.jvm.functions.Function1;

// Handles a value passed to a SoloLigaInfoView callback; kind selects which handler runs.
public final class SoloLigaInfoSwitch implements Function1 {
    public final int kind;
    public final SoloLigaInfoView view;

    public SoloLigaInfoSwitch(SoloLigaInfoView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 expects a MatchResult, while 1 and every other kind expect an Integer, so a value
        // of a different type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SoloLigaInfoView.matchResultSelected(this.view, (MatchResult) value);
            case 1:
                return SoloLigaInfoView.indexSelected(this.view, (Integer) value);
            default:
                return SoloLigaInfoView.secondaryIndexSelected(this.view, (Integer) value);
        }
    }
}
