/*
 * One-argument predicate over teams, bound to one cup fixture; the mode picks which of four
 * CupEngine$Companion fixture checks runs, and the result is boxed as a Boolean.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

public final class CupFixtureTeamPredicate implements Function1<Object, Object> {
    public final int mode;
    public final CupFixture fixture;

    public CupFixtureTeamPredicate(CupFixture cupFixture, int mode) {
        this.mode = mode;
        this.fixture = cupFixture;
    }

    @Override
    public final Object invoke(Object bug) {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(CupEngine$Companion.firstFixtureTeamCheck(this.fixture, (Team) bug));
            case 1:
                return Boolean.valueOf(CupEngine$Companion.secondFixtureTeamCheck(this.fixture, (Team) bug));
            case 2:
                return Boolean.valueOf(CupEngine$Companion.thirdFixtureTeamCheck(this.fixture, (Team) bug));
            default:
                // Any mode other than 0 to 2 runs the fourth check; a non-Team argument throws
                // ClassCastException.
                return Boolean.valueOf(CupEngine$Companion.fourthFixtureTeamCheck(this.fixture, (Team) bug));
        }
    }
}
