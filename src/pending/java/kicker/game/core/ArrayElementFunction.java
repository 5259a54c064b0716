/*
 * One-argument function object that passes a stored array and its argument to one of two helpers,
 * chosen by caseIndex.
 */
package kicker.game.core;

import kicker.match.replay.ui.ReplayScenePreviewCatalog$Companion;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Tuple2;

public final class ArrayElementFunction implements Function1 {
    public final int caseIndex;
    public final Array values;

    public ArrayElementFunction(Array values, int caseIndex) {
        this.caseIndex = caseIndex;
        this.values = values;
    }

@Override
public final Object invoke(Object it) {
    int caseIndex = this.caseIndex;
    Array values = this.values;
    // Index 0 casts the argument to a Tuple2. Any other index casts it to Integer, so an argument
    // of the wrong type throws ClassCastException.
    switch (caseIndex) {
        case 0:
            return SeasonEngine$Companion.pairByIndex(values, (Tuple2)it);
        default:
            return ReplayScenePreviewCatalog$Companion.columnAt(values, (Integer)it);
    }
}
}
