/*
 * Packs many engine selectors and converters into one one-argument function type, chosen by a
 * selector fixed at construction. invoke casts its single argument to the type its case expects.
 * It then either forwards it to a cheat, cup, event or finance routine, or converts an engine
 * event or player into its game-side form. An argument of the wrong type for the chosen selector
 * fails with ClassCastException.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import match.engine.EngineCardEvent;
import match.engine.EngineGoalEvent;

public final class FunctionDispatcher implements Function1 {
    /**
     * Read on every invoke and never reassigned, so each instance is bound to a single case for
     * its whole life.
     */
    public final int selector;

    public FunctionDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object o) {
        switch (selector) {
            case 0:
                return CheatEngine$Companion.cheatOffsetCurrentHalf((Manager) o);
            case 1:
                return CheatEngine$Companion.cheatOffsetGoalDifference((Team) o);
            case 2:
                {
                    ValueHolder holder = (ValueHolder) o;
                    return holder.value;
                }
            case 3:
                return CupEngine$Companion.fixtureHomeTeamID((CupFixture) o);
            case 4:
                return CupEngine$Companion.homeGoalSelector((GoalEvent) o);
            case 5:
                return CupEngine$Companion.awayGoalSelector((GoalEvent) o);
            case 6:
                return CupEngine$Companion.scorerNameSelector((GoalEvent) o);
            case 7:
                return CupEngine$Companion.teamIDSelector((Team) o);
            case 8:
                return CupEngine$Companion.managerTeamIDSelector((Manager) o);
            case 9:
                return CupEngine$Companion.goalMinuteSelector((GoalEvent) o);
            case 10:
                return CupEngine$Companion.stoppageGoalSelector((GoalEvent) o);
            case 11:
                return CupEngine$Companion.regularTimeGoalSelector((GoalEvent) o);
            case 12:
                return CupEngine$Companion.firstHalfGoalSelector((GoalEvent) o);
            case 13:
                return CupEngine$Companion.secondHalfGoalSelector((GoalEvent) o);
            case 14:
                return CupEngine$Companion.extraTimeGoalSelector((GoalEvent) o);
            case 15:
                return CupEngine$Companion.goalScoreSelector((GoalEvent) o);
            case 16:
                return CupEngine$Companion.lateGoalSelector((GoalEvent) o);
            case 17:
                return CupEngine$Companion.earlyGoalSelector((GoalEvent) o);
            case 18:
                return CupEngine$Companion.fixtureAwayTeamID((CupFixture) o);
            case 19:
                return CupEngine$Companion.playoffPairWinner((PlayoffPair) o);
            case 20:
                return CupEngine$Companion.fixtureIsPlayed((CupFixture) o);
            // Cases 21 and 22 both rebuild an EngineCardEvent as a CardEvent from the player name,
            // red flag, team name, player ID and boxed minute. They differ only in the arguments
            // that follow the minute.
            case 21:
                {
                    EngineCardEvent event = (EngineCardEvent) o;
                    // This form passes null, 32 and null after the minute instead of reading a
                    // second-yellow flag from the event.
                    return new CardEvent(event.getPlayerName(), event.isRed(), event.getTeamName(), event.getPlayerID(),
                            Integer.valueOf(event.getMinute()), null, 32, null);
                }
            case 22:
                {
                    EngineCardEvent event = (EngineCardEvent) o;
                    // Carries the event's isSecondYellow value into the new CardEvent.
                    return new CardEvent(event.getPlayerName(), event.isRed(), event.getTeamName(), event.getPlayerID(),
                            Integer.valueOf(event.getMinute()), event.isSecondYellow());
                }
            // Selectors 23, 24 and 25 behave identically: each converts a Player with
            // getAsEnginePlayer, so any of them yields the same engine-side player.
            case 23:
                {
                    Player player = (Player) o;
                    return player.getAsEnginePlayer();
                }
            case 24:
                {
                    Player player = (Player) o;
                    return player.getAsEnginePlayer();
                }
            case 25:
                {
                    Player player = (Player) o;
                    return player.getAsEnginePlayer();
                }
            case 26:
                {
                    // Copies scorer name, minute, stoppage, score at the time and home flag, in
                    // that argument order, from the engine goal event into a game GoalEvent.
                    EngineGoalEvent event = (EngineGoalEvent) o;
                    return new GoalEvent(event.getScorerName(), event.getMinute(), event.getStoppage(),
                            event.getScoreAtTime(), event.isHome());
                }
            case 27:
                return EventEngine$Companion.eventCandidateFilter((Player) o);
            case 28:
                return FinanceEngine$Companion.sponsorPaymentSelector((SponsorContract) o);
            // Reached for selector 29 and for every value not listed above, negative ones
            // included.
            default:
                return FinanceEngine$Companion.sponsorActiveFilter((SponsorContract) o);
        }
    }
}
