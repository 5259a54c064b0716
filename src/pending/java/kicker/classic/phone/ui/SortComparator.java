/*
 * Bundles many two-argument functions into one Function2, and the kind fixed at construction picks
 * which one runs. Most kinds cast both arguments to one game type and pass them to a compare or
 * order function on an engine companion. Kinds 0 and 1 work out a boolean here instead. Kinds 12
 * to 15 take an Integer and one record, shaped like a running total and the next item, and pass
 * them to accumulate functions. Any kind outside 0 to 28 uses the default branch, which compares
 * players through the transfer market engine.
 */
package kicker.classic.phone.ui;

import hello.skip.IdMatchers;

import kicker.game.core.BettingEngine$Companion;
import kicker.game.core.CheatEngine$Companion;
import kicker.game.core.CounterStruct;
import kicker.game.core.CupEngine$Companion;
import kicker.game.core.EventEngine$Companion;
import kicker.game.core.FinanceEngine$Companion;
import kicker.game.core.GameSetup$Companion;
import kicker.game.core.KDTLoader$Companion;
import kicker.game.core.LeagueRanking$Companion;
import kicker.game.core.Player;
import kicker.game.core.SaveEngine$Companion;
import kicker.game.core.SaveSlot;
import kicker.game.core.SeasonRecapBuilder$Companion;
import kicker.game.core.SeasonRecapDuelEntry;
import kicker.game.core.SeasonTransferRecord;
import kicker.game.core.SponsorRecord;
import kicker.game.core.StadiumExpansion;
import kicker.game.core.StandingEntry;
import kicker.game.core.Team;
import kicker.game.core.TransferMarketEngine$Companion;
import kicker.tribute.ui.TributeTransferOffer;

import kotlin.jvm.functions.Function2;

import match.engine.GoalMoment;

public final class SortComparator implements Function2 {
    /**
     * Chooses the branch of invoke and never changes after construction, so one instance always
     * applies the same function.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        int kind = this.kind;
        // This false is the result when kind 0 finds equal positions and the names are not
        // strictly less, or when kind 1 finds amounts not strictly greater, so both predicates are
        // strict.
        boolean otherwise = false;
        switch (kind) {
            // Example: position values 1 and 3 give true, while 3 and 1 give false; equal
            // positions with names Adler and Berg give true, Berg and Adler give false, and
            // identical names give false.
            case 0: {
                // Arguments are cast without checks, so an argument of another type than this kind
                // expects throws ClassCastException.
                Player a = (Player) obj0;
                Player b = (Player) obj1;

                // Different positions order by position value, equal positions by name
                return (Object)(a.getPosition().getRawValue().intValue() != IdMatchers.positionValue(b) ? IdMatchers.positionValue(a) < IdMatchers.positionValue(b) : a.getName().compareTo(b.getName()) < 0 ? true : otherwise);
            }
            case 1: {
                TributeTransferOffer a = (TributeTransferOffer) obj0;
                TributeTransferOffer b = (TributeTransferOffer) obj1;

                // True only when a's amount is strictly greater. Example: amounts 500 and 300 give
                // true, while 300 and 500 or 300 and 300 give false.
                return (Object)(a.amount > b.amount ? true : otherwise);
            }
            case 2: {
                Double a = (Double) obj0;
                Double b = (Double) obj1;

                // The two Doubles are passed to the betting engine exactly as given.
                return (Object)(BettingEngine$Companion.compareDoubles(a, b));
            }
            // Kinds 3 and 6 both take standing entries but call different companion functions,
            // compareStandings and orderStandings.
            case 3: {
                StandingEntry a = (StandingEntry) obj0;
                StandingEntry b = (StandingEntry) obj1;

                return (Object)(CheatEngine$Companion.compareStandings(a, b));
            }
            // Teams are handled by four kinds, each calling a different function: 4 and 8 on the
            // cheat engine, 10 on the cup engine and 21 on the season recap builder.
            case 4: {
                Team a = (Team) obj0;
                Team b = (Team) obj1;

                return (Object)(CheatEngine$Companion.compareTeams(a, b));
            }
            // Kinds 5, 7, 16 and 17 all take two Integers but go to different functions on the
            // cheat engine and KDTLoader companions.
            case 5: {
                Integer a = (Integer) obj0;
                Integer b = (Integer) obj1;

                return (Object)(CheatEngine$Companion.compareInts(a, b));
            }
            case 6: {
                StandingEntry a = (StandingEntry) obj0;
                StandingEntry b = (StandingEntry) obj1;

                return (Object)(CheatEngine$Companion.orderStandings(a, b));
            }
            case 7: {
                Integer a = (Integer) obj0;
                Integer b = (Integer) obj1;

                return (Object)(CheatEngine$Companion.orderInts(a, b));
            }
            case 8: {
                Team a = (Team) obj0;
                Team b = (Team) obj1;

                return (Object)(CheatEngine$Companion.orderTeams(a, b));
            }
            case 9: {
                GoalMoment a = (GoalMoment) obj0;
                GoalMoment b = (GoalMoment) obj1;

                return (Object)(CupEngine$Companion.compareGoalMoments(a, b));
            }
            case 10: {
                Team a = (Team) obj0;
                Team b = (Team) obj1;

                return (Object)(CupEngine$Companion.compareTeams(a, b));
            }
            case 11: {
                Player a = (Player) obj0;
                Player b = (Player) obj1;

                return (Object)(EventEngine$Companion.comparePlayers(a, b));
            }
            case 12: {
                Integer a = (Integer) obj0;
                StadiumExpansion b = (StadiumExpansion) obj1;

                // Kinds 12 to 15 take the Integer first and the record second, in the order of a
                // fold step, so swapped arguments fail the casts.
                return (Object)(FinanceEngine$Companion.accumulateExpansion(a, b));
            }
            case 13: {
                Integer a = (Integer) obj0;
                Player b = (Player) obj1;

                return (Object)(FinanceEngine$Companion.accumulatePlayer(a, b));
            }
            case 14: {
                Integer a = (Integer) obj0;
                SponsorRecord b = (SponsorRecord) obj1;

                return (Object)(GameSetup$Companion.accumulateSponsor(a, b));
            }
            case 15: {
                Integer a = (Integer) obj0;
                Player b = (Player) obj1;

                return (Object)(GameSetup$Companion.accumulatePlayer(a, b));
            }
            case 16: {
                Integer a = (Integer) obj0;
                Integer b = (Integer) obj1;

                // Two Integers, compared through KDTLoader rather than the cheat engine used by
                // kinds 5 and 7.
                return (Object)(KDTLoader$Companion.compareInts(a, b));
            }
            case 17: {
                Integer a = (Integer) obj0;
                Integer b = (Integer) obj1;

                return (Object)(KDTLoader$Companion.orderInts(a, b));
            }
            case 18: {
                CounterStruct a = (CounterStruct) obj0;
                CounterStruct b = (CounterStruct) obj1;

                // Counter structs are ordered through the league ranking companion.
                return (Object)(LeagueRanking$Companion.compareCounters(a, b));
            }
            case 19: {
                SaveSlot a = (SaveSlot) obj0;
                SaveSlot b = (SaveSlot) obj1;

                // Save slots are compared through the save engine companion.
                return (Object)(SaveEngine$Companion.compareSaveSlots(a, b));
            }
            case 20: {
                SeasonRecapDuelEntry a = (SeasonRecapDuelEntry) obj0;
                SeasonRecapDuelEntry b = (SeasonRecapDuelEntry) obj1;

                return (Object)(SeasonRecapBuilder$Companion.compareDuels(a, b));
            }
            case 21: {
                Team a = (Team) obj0;
                Team b = (Team) obj1;

                return (Object)(SeasonRecapBuilder$Companion.compareTeams(a, b));
            }
            case 22: {
                Player a = (Player) obj0;
                Player b = (Player) obj1;

                // Kinds 22 to 26 all take two players but call five different season recap
                // functions, so the kind decides the resulting order.
                return (Object)(SeasonRecapBuilder$Companion.comparePlayers(a, b));
            }
            case 23: {
                Player a = (Player) obj0;
                Player b = (Player) obj1;

                return (Object)(SeasonRecapBuilder$Companion.orderPlayers(a, b));
            }
            case 24: {
                Player a = (Player) obj0;
                Player b = (Player) obj1;

                return (Object)(SeasonRecapBuilder$Companion.rankPlayers(a, b));
            }
            case 25: {
                Player a = (Player) obj0;
                Player b = (Player) obj1;

                return (Object)(SeasonRecapBuilder$Companion.sortPlayers(a, b));
            }
            case 26: {
                Player a = (Player) obj0;
                Player b = (Player) obj1;

                return (Object)(SeasonRecapBuilder$Companion.arrangePlayers(a, b));
            }
            case 27: {
                SeasonTransferRecord a = (SeasonTransferRecord) obj0;
                SeasonTransferRecord b = (SeasonTransferRecord) obj1;

                // Kinds 27 and 28 both take transfer records and call compareTransfers and
                // orderTransfers respectively.
                return (Object)(SeasonRecapBuilder$Companion.compareTransfers(a, b));
            }
            case 28: {
                SeasonTransferRecord a = (SeasonTransferRecord) obj0;
                SeasonTransferRecord b = (SeasonTransferRecord) obj1;

                return (Object)(SeasonRecapBuilder$Companion.orderTransfers(a, b));
            }
            // Reached for every kind not listed above, including negative values.
            default: {
                Player a = (Player) obj0;
                Player b = (Player) obj1;

                return (Object)(TransferMarketEngine$Companion.comparePlayers(a, b));
            }
        }
    }
}
