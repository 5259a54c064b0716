/*
 * Delays building a tactic entry of SoloTacticsView until invoked, capturing the view, an int
 * index and a string key. Kind 0 calls tacticIconBuilder and any other kind calls tacticBuilder,
 * both with those same values.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class TacticsViewCall implements Function0 {
    public final int index;
    public final int kind;
    public final String key;
    public final SoloTacticsView view;

    public TacticsViewCall(SoloTacticsView view, int index, String key, int kind) {
        this.kind = kind;
        this.view = view;
        this.index = index;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SoloTacticsView.tacticIconBuilder(view, index, key);
            default:
                return SoloTacticsView.tacticBuilder(view, index, key);
        }
    }
}
