/*
 * Two-argument predicate over Integer pairs that consults the stored array: mode 0 asks
 * BettingEngine$Companion.isSortedBefore, and any other mode asks
 * ReplayScenePreviewCatalog$Companion.isGroupBefore.
 */
package kicker.game.core;

import kicker.match.replay.ui.ReplayScenePreviewCatalog$Companion;

import kotlin.jvm.functions.Function2;

import skip.lib.Array;

public final class IntArrayPredicate implements Function2<Object, Object, Object> {
    public final int mode;
    public final Array values;

    public IntArrayPredicate(Array array, int mode) {
        this.mode = mode;
        this.values = array;
    }

    @Override
    public final Object invoke(Object bug, Object bug2) {
        switch (this.mode) {
            case 0:
                // Both arguments are unboxed first, so a null or non-Integer argument throws
                // before any engine is called; the answer is boxed back into a Boolean.
                return Boolean.valueOf(BettingEngine$Companion.isSortedBefore(((Integer) bug).intValue(), this.values, ((Integer) bug2).intValue()));
            default:
                return Boolean.valueOf(ReplayScenePreviewCatalog$Companion.isGroupBefore(((Integer) bug).intValue(), this.values, ((Integer) bug2).intValue()));
        }
    }
}
