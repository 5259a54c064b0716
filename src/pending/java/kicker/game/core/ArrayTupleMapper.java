/*
 * Binds an Array to one of two single-argument callbacks. Selector 0 marks a tooltip from a Tuple2
 * argument, and any other selector picks a replay preview player from an Integer argument.
 */
package kicker.game.core;

import kicker.match.replay.ui.ReplayScenePreviewCatalog$Companion;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Tuple2;

public final class ArrayTupleMapper implements Function1 {
    public final int selector;
    public final Array items;

    /**
     * The constructor takes items before selector, the reverse of the field order, so callers must
     * pass arguments in that order.
     */
    public ArrayTupleMapper(Array items, int selector) {
        this.selector = selector;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        int selector = this.selector;
        Array items = this.items;
        switch (selector) {
            case 0:
                return SeasonEngine$Companion.markTooltip(items, (Tuple2) o);
            default:
                return ReplayScenePreviewCatalog$Companion.selectedPlayer(items, (Integer) o);
        }
    }
}
