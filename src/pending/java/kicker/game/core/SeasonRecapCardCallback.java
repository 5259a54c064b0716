/*
 * Adapts one of two static SeasonRecapCard updates into a one-argument function. Variant 0 calls
 * updateItems and any other variant calls updateEntries, each with the captured card and the
 * argument.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class SeasonRecapCardCallback implements Function1 {
    public final int variant;
    public final SeasonRecapCard card;

    public SeasonRecapCardCallback(SeasonRecapCard card, int variant) {
        this.variant = variant;
        this.card = card;
    }

    @Override
    public final Object invoke(Object p) {
        int variant = this.variant;
        SeasonRecapCard card = this.card;
        // A non-null argument that is not an Array fails this cast with ClassCastException before
        // either update runs.
        Array array = (Array) p;
        switch (variant) {
            case 0:
                return SeasonRecapCard.updateItems(card, array);
            default:
                return SeasonRecapCard.updateEntries(card, array);
        }
    }
}
