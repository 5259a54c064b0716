/*
 * Callback that assigns an array to one field of the stored recap card: id 0 sets lines, any other
 * id sets series, and the setter's return is passed back.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

// Routes an array callback to the SeasonRecapCard member selected by id.
public final class SeasonRecapCardDispatcher implements Function1 {
    public final SeasonRecapCard card;
    public final int id;
    public SeasonRecapCardDispatcher(SeasonRecapCard card, int id) {
        this.id = id;
        this.card = card;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        // Both branches cast to Array, so a mismatched id is not caught by the cast and writes the
        // other field.
        switch (id) {
        case 0: {
            result = SeasonRecapCard.assignLines(this.card, (Array) value);
            break;
        }
        default: {
            result = SeasonRecapCard.assignSeries(this.card, (Array) value);
            break;
        }
        }
        return result;
    }
}
