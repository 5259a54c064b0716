/*
 * A one-argument setter callback that routes an updated value into one property of a
 * ColoredRowLambda, chosen by kind. Kinds 0 to 8 map in order to clubs, fixtures, players,
 * finances, ranked clubs, events, results, reveals and reveal history. Any other kind sets league
 * clubs. Every branch returns Unit.
 */
package kicker.online.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class ClubStateUpdater implements Function1 {

    public final int kind;
    public final ColoredRowLambda target;

    public ClubStateUpdater(final ColoredRowLambda target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(final Object updated) {
        final int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final ColoredRowLambda target = this.target;
        // The argument must match the kind: an Array for every kind except 3, which is cast to
        // FinancesDTO. A mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                final Array clubs = (Array) updated;
                // getClass() throws NullPointerException on a null array, so no array setter here
                // ever receives null. Each array branch repeats this check.
                clubs.getClass();
                target.setClubs(clubs);
                return unit;
            case 1:
                final Array fixtures = (Array) updated;
                fixtures.getClass();
                target.setFixtures(fixtures);
                return unit;
            case 2:
                final Array players = (Array) updated;
                players.getClass();
                target.setPlayers(players);
                return unit;
            case 3:
                // There is no null check in this branch, so finances can be set to null.
                target.setFinances((FinancesDTO) updated);
                return unit;
            case 4:
                final Array clubs2 = (Array) updated;
                clubs2.getClass();
                target.setRankedClubs(clubs2);
                return unit;
            case 5:
                final Array events = (Array) updated;
                events.getClass();
                target.setEvents(events);
                return unit;
            case 6:
                final Array fixtures2 = (Array) updated;
                fixtures2.getClass();
                target.setResults(fixtures2);
                return unit;
            case 7:
                final Array reveals = (Array) updated;
                reveals.getClass();
                target.setReveals(reveals);
                return unit;
            case 8:
                final Array reveals2 = (Array) updated;
                reveals2.getClass();
                target.setRevealHistory(reveals2);
                return unit;
            default:
                // Covers kind 9 and any unexpected value; for example, kind 12 also sets league
                // clubs.
                final Array clubs3 = (Array) updated;
                clubs3.getClass();
                target.setLeagueClubs(clubs3);
                return unit;
        }
    }
}
