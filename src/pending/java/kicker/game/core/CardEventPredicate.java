/*
 * Wraps a card event as a one-argument player test: kind 0 calls playerMatchesCardById, and every
 * other kind calls playerMatchesCardByName.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

// Tests whether a player belongs to a card event; kind selects the test.
public final class CardEventPredicate implements Function1<Player, Boolean> {
    public final int kind;
    public final CardEvent event;

    public CardEventPredicate(CardEvent event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public Boolean invoke(Player player) {
        switch (kind) {
            case 0: return SeasonEngine$Companion.playerMatchesCardById(event, player);
            // Every non-zero kind, negative values included, falls through to this call.
            default: return SeasonEngine$Companion.playerMatchesCardByName(event, player);
        }
    }
}
