/*
 * A one-argument setter callback that stores an Array into an OnlinePlayerHistoryCarryover: kind 0
 * sets players and any other kind sets history. Both branches return Unit.
 */
package kicker.online.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class PresenceUpdater implements Function1 {

    public final int kind;
    public final OnlinePlayerHistoryCarryover target;

    public PresenceUpdater(final OnlinePlayerHistoryCarryover target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(final Object list) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final OnlinePlayerHistoryCarryover target = this.target;
        // The cast happens before the switch, so a non-Array argument throws ClassCastException
        // for every kind.
        final Array fromCurrent0 = (Array) list;
        switch (kind) {
            case 0:
                // getClass() rejects null with NullPointerException before either setter runs.
                fromCurrent0.getClass();
                target.setPlayers(fromCurrent0);
                return unit;
            default:
                fromCurrent0.getClass();
                target.setHistory(fromCurrent0);
                return unit;
        }
    }
}
