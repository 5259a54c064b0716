/*
 * Bundles many two-argument callbacks in one class, choosing among them by an integer mode fixed
 * at construction. Comparator modes return a Boolean that is true when the first argument belongs
 * before the second; they serve as sort predicates over clubs, players, rows, tuples, managers and
 * roster entries. Accumulator modes take a running Integer total and one element and return the
 * new total, as a fold step over match results, integers or player salaries. Each branch casts
 * both arguments to the types its mode expects, so wrong types throw ClassCastException, and a
 * null total throws NullPointerException on unboxing.
 */
package kicker.online.core;

import hello.skip.PlayerKt;

import kicker.game.core.Manager;
import kicker.game.core.MatchResult;
import kicker.game.core.Player;
import kicker.tribute.ui.GameRepository;
import kicker.tribute.ui.PlayerTeamSlot;
import kicker.tribute.ui.RosterEntry;
import kicker.tribute.ui.TeamPosition;
import kicker.tribute.ui.TeamRow;
import kicker.tribute.ui.TributeExchangeItem;

import kotlin.jvm.functions.Function2;

import skip.lib.Tuple3;

// Shared two-argument lambda: the mode picks either an "orders before" comparison or a summing step.
public final class SortComparator implements Function2 {
    /**
     * Values 0 to 28 have their own branch; any other value falls through to the salary sum.
     */
    public final int mode;

    /**
     * Always selects mode 24, which compares players by GameRepository.playerRating; the
     * repository argument is not kept.
     */
    public SortComparator(GameRepository repository) {
        this.mode = 24;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // Shared starting values: score begins at the win value 2 for the points folds, and z
        // begins at true, though each rank branch overwrites it.
        int score = 2;
        boolean z = true;
        switch (i) {
            // Modes 0 to 2 leave the SeasonClubDTO ordering to OnlineMirrorBuilder$Companion and
            // return its result unchanged.
            case 0:
                return OnlineMirrorBuilder$Companion.compareStandingPosition((SeasonClubDTO) obj, (SeasonClubDTO) obj2);
            case 1:
                return OnlineMirrorBuilder$Companion.comparePosition((SeasonClubDTO) obj, (SeasonClubDTO) obj2);
            case 2:
                return OnlineMirrorBuilder$Companion.compareClubIds((SeasonClubDTO) obj, (SeasonClubDTO) obj2);
            case 3: {
                Player player = (Player) obj;
                Player other = (Player) obj2;

                // The strict > gives descending league goals, and two equal counts return false in
                // both directions.
                return (Object) Boolean.valueOf(player.getGoalsLeague() > other.getGoalsLeague());
            }
            case 4: {
                Player player = (Player) obj;
                Player other = (Player) obj2;

                return (Object) Boolean.valueOf(player.getOverallSkill() > other.getOverallSkill());
            }
            case 5: {
                Tuple3 tuple = (Tuple3) obj;
                Tuple3 other = (Tuple3) obj2;

                // Sorts descending by the tuple's second element, read through Number so any boxed
                // numeric type works.
                return (Object) Boolean.valueOf(((Number) tuple.getElement2()).intValue() > ((Number) other.getElement2()).intValue());
            }
            case 6: {
                int sum = ((Integer) obj).intValue();
                MatchResult result = (MatchResult) obj2;

                // Sums attendance; folding from 0 over attendances of 20000 and 15000 gives 35000.
                return (Object) Integer.valueOf(sum + result.getAttendance());
            }
            case 7: {
                PlayerTeamSlot slot = (PlayerTeamSlot) obj;
                PlayerTeamSlot other = (PlayerTeamSlot) obj2;

                return (Object) Boolean.valueOf(slot.index > other.index);
            }
            case 8: {
                TeamRow row = (TeamRow) obj;
                TeamRow other = (TeamRow) obj2;

                // Lower rank comes first, and equal ranks fall back to name order, so rank 2 "A"
                // precedes rank 2 "B".
                if (row.rank != other.rank) {
                    z = row.rank < other.rank;
                } else {
                    z = row.name.compareTo(other.name) < 0;
                }
                return (Object) Boolean.valueOf(z);
            }
            case 9: {
                int sum = ((Integer) obj).intValue();
                MatchResult result = (MatchResult) obj2;

                // A win keeps the initial 2 points, a draw gives 1, a loss 0.
                if (result.getHomeGoals() <= result.getAwayGoals()) {
                    if (result.getHomeGoals() == result.getAwayGoals()) {
                        score = 1;
                    } else {
                        score = 0;
                    }
                }
                // Folding home results of 3–1, 1–1 and 0–2 from 0 gives 2 + 1 + 0 = 3.
                return (Object) Integer.valueOf(sum + score);
            }
            case 10: {
                int sum = ((Integer) obj).intValue();
                MatchResult result = (MatchResult) obj2;

                // Applies the same points rule from the away side: away 2 against home 1 adds 2, a
                // level score adds 1, and a loss adds 0.
                if (result.getAwayGoals() <= result.getHomeGoals()) {
                    if (result.getAwayGoals() == result.getHomeGoals()) {
                        score = 1;
                    } else {
                        score = 0;
                    }
                }
                return (Object) Integer.valueOf(sum + score);
            }
            case 11: {
                int sum = ((Integer) obj).intValue();
                MatchResult result = (MatchResult) obj2;

                // Modes 11 and 14 add home goals and modes 12 and 13 add away goals, so the mode
                // picks which side's goals a fold counts.
                return (Object) Integer.valueOf(sum + result.getHomeGoals());
            }
            case 12: {
                int sum = ((Integer) obj).intValue();
                MatchResult result = (MatchResult) obj2;

                return (Object) Integer.valueOf(sum + result.getAwayGoals());
            }
            case 13: {
                int sum = ((Integer) obj).intValue();
                MatchResult result = (MatchResult) obj2;

                return (Object) Integer.valueOf(sum + result.getAwayGoals());
            }
            case 14: {
                int sum = ((Integer) obj).intValue();
                MatchResult result = (MatchResult) obj2;

                return (Object) Integer.valueOf(sum + result.getHomeGoals());
            }
            case 15: {
                TeamPosition position = (TeamPosition) obj;
                TeamPosition other = (TeamPosition) obj2;

                // Sorts descending by the position field.
                return (Object) Boolean.valueOf(position.position > other.position);
            }
            case 16: {
                TributeExchangeItem item = (TributeExchangeItem) obj;
                TributeExchangeItem other = (TributeExchangeItem) obj2;

                // Uses the same rank-then-name rule as mode 8, applied to exchange items.
                if (item.rank != other.rank) {
                    z = item.rank < other.rank;
                } else {
                    z = item.name.compareTo(other.name) < 0;
                }
                return (Object) Boolean.valueOf(z);
            }
            case 17: {
                Player player = (Player) obj;
                Player other = (Player) obj2;

                return (Object) Boolean.valueOf(player.getGoals() > other.getGoals());
            }
            case 18: {
                Player player = (Player) obj;
                Player other = (Player) obj2;

                // If the first player's raw position differs from the other's position value, the
                // smaller position value comes first; otherwise the higher primary skill comes
                // first.
                if (player.getPosition().getRawValue().intValue() != PlayerKt.getPositionValue(other)) {
                    return (Object) Boolean.valueOf(PlayerKt.getPositionValue(player) < PlayerKt.getPositionValue(other));
                }
                return (Object) Boolean.valueOf(player.getPrimarySkill() > other.getPrimarySkill());
            }
            case 19: {
                Manager manager = (Manager) obj;
                Manager other = (Manager) obj2;

                // Sorts managers by score, highest first.
                return (Object) Boolean.valueOf(manager.getScore() > other.getScore());
            }
            case 20:
                // A plain Integer sum; mode 21 computes the same thing.
                return (Object) Integer.valueOf(((Integer) obj).intValue() + ((Integer) obj2).intValue());
            case 21: {
                int sum = ((Integer) obj).intValue();
                Integer value = (Integer) obj2;

                return (Object) Integer.valueOf(sum + value.intValue());
            }
            case 22: {
                Player player = (Player) obj;
                Player other = (Player) obj2;

                // The operands are swapped here, so fewer contract weeks sort first, for example
                // 10 before 30.
                return (Object) Boolean.valueOf(other.getContractWeeks() > player.getContractWeeks());
            }
            case 23: {
                Player player = (Player) obj;
                Player other = (Player) obj2;

                return (Object) Boolean.valueOf(player.getGoalsLeague() > other.getGoalsLeague());
            }
            case 24: {
                Player player = (Player) obj;
                Player other = (Player) obj2;

                // playerRating is computed afresh for both players on every comparison.
                return (Object) Boolean.valueOf(GameRepository.playerRating(player) > GameRepository.playerRating(other));
            }
            case 25: {
                RosterEntry entry = (RosterEntry) obj;
                RosterEntry other = (RosterEntry) obj2;

                // Sorts descending by count, then limit, then offset; when all three are equal the
                // result is false.
                if (entry.count != other.count) {
                    z = entry.count > other.count;
                } else if (entry.limit != other.limit) {
                    z = entry.limit > other.limit;
                } else {
                    z = entry.offset > other.offset;
                }
                return (Object) Boolean.valueOf(z);
            }
            case 26: {
                Tuple3 tuple = (Tuple3) obj;
                Tuple3 other = (Tuple3) obj2;

                return (Object) Boolean.valueOf(((Number) tuple.getElement2()).intValue() > ((Number) other.getElement2()).intValue());
            }
            case 27: {
                Tuple3 tuple = (Tuple3) obj;
                Tuple3 other = (Tuple3) obj2;

                // The ascending counterpart of mode 26.
                return (Object) Boolean.valueOf(((Number) tuple.getElement2()).intValue() < ((Number) other.getElement2()).intValue());
            }
            case 28: {
                Player player = (Player) obj;
                Player other = (Player) obj2;

                // Uses the same position rule as mode 18, with ties broken by more appearances
                // first.
                if (player.getPosition().getRawValue().intValue() != PlayerKt.getPositionValue(other)) {
                    return (Object) Boolean.valueOf(PlayerKt.getPositionValue(player) < PlayerKt.getPositionValue(other));
                }
                return (Object) Boolean.valueOf(player.getAppearances() > other.getAppearances());
            }
            default: {
                int sum = ((Integer) obj).intValue();
                Player player = (Player) obj2;

                // Any unlisted mode, negative ones included, adds the player's salary to the
                // total.
                return (Object) Integer.valueOf(sum + player.getSalary());
            }
        }
    }

    /**
     * The mode is stored as given, with no range check.
     */
    public SortComparator(int mode) {
        this.mode = mode;
    }
}
