/*
 * One two-argument function object whose sortKind selects among many ordering rules and
 * running-sum steps. Most kinds return a Boolean that is true when a should come before b, which
 * suits an in-increasing-order sort predicate. Kinds 9, 12 to 17, 22 and 23 instead take an
 * Integer accumulator and an element and return the new Integer total, which suits a reduce over a
 * list. Arguments arrive as Object and are cast per kind, so a wrong element type fails with
 * ClassCastException.
 */
package kicker.game.core;

import kicker.match.replay.ui.MatchEvent;
import kicker.online.core.OnlineMirrorBuilder;
import kicker.online.core.SeasonClubDTO;

import kicker.tribute.ui.KickerGameRepository;
import kicker.tribute.ui.NamedRankedItem;
import kicker.tribute.ui.NamedScoreEntry;
import kicker.tribute.ui.PlayerInTeam;
import kicker.tribute.ui.ScoreEntry;

import hello.skip.IdMatchers;

import kotlin.jvm.functions.Function2;

import skip.lib.CGPoint;
import skip.lib.Tuple3;

public final class SortComparator implements Function2 {
    /**
     * Selects the rule in invoke. Any value without a case, including negatives and numbers above
     * 28, falls to the default ascending tuple order.
     */
    public final int sortKind;

    /** Sorts players by overall rating; the repository argument is not used. */
    public SortComparator(KickerGameRepository repository) {
        this.sortKind = 26;
    }

    public SortComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (sortKind) {
            case 0:
                return TransferMarketEngine.Companion.comparePlayers((Player)a, (Player)b);
            case 1: {
                MatchEvent p0 = (MatchEvent)a;
                MatchEvent p1 = (MatchEvent)b;
                // Calling getClass on each argument throws NullPointerException for a null element
                // before any comparison runs.
                p0.getClass();
                p1.getClass();
                // Earlier time comes first. Equal times return false in both directions, which a
                // strict ordering requires.
                return p0.time < p1.time;
            }
            case 2: {
                CGPoint p0 = (CGPoint)a;
                CGPoint p1 = (CGPoint)b;
                p0.getClass();
                p1.getClass();
                // Orders points by x, then by y when x is equal. For example, (1,5) precedes
                // (2,0), and (1,2) precedes (1,5).
                return p0.getX() == p1.getX() ? p0.getY() < p1.getY() : p0.getX() < p1.getX();
            }
            case 3:
                // Kinds 3 to 5 delegate to the online mirror builder's club comparisons, by
                // standing, points or name.
                return OnlineMirrorBuilder.Companion.compareClubsByStanding((SeasonClubDTO)a, (SeasonClubDTO)b);
            case 4:
                return OnlineMirrorBuilder.Companion.compareClubsByPoints((SeasonClubDTO)a, (SeasonClubDTO)b);
            case 5:
                return OnlineMirrorBuilder.Companion.compareClubsByName((SeasonClubDTO)a, (SeasonClubDTO)b);
            case 6: {
                Player p0 = (Player)a;
                Player p1 = (Player)b;
                p0.getClass();
                p1.getClass();
                // Higher overall skill comes first.
                return p0.getOverallSkill() > p1.getOverallSkill();
            }
            case 7: {
                PlayerInTeam p0 = (PlayerInTeam)a;
                PlayerInTeam p1 = (PlayerInTeam)b;
                p0.getClass();
                p1.getClass();
                // Higher number comes first.
                return p0.number > p1.number;
            }
            case 8: {
                Tuple3 p0 = (Tuple3)a;
                Tuple3 p1 = (Tuple3)b;
                p0.getClass();
                p1.getClass();
                // Descending by element2, read through Number so any boxed numeric type is
                // accepted.
                return ((Number)p0.getElement2()).intValue() > ((Number)p1.getElement2()).intValue();
            }
            case 9: {
                int p0 = (Integer)a;
                MatchResult p1 = (MatchResult)b;
                p1.getClass();
                // Accumulator step that adds the result's attendance. For example, a running total
                // of 30000 plus an attendance of 25000 gives 55000.
                return p0 + p1.getAttendance();
            }
            case 10: {
                NamedRankedItem p0 = (NamedRankedItem)a;
                NamedRankedItem p1 = (NamedRankedItem)b;
                p0.getClass();
                p1.getClass();
                // Lower rank comes first, and equal ranks fall back to name order, so rank 2 "B"
                // precedes rank 2 "C".
                return p0.rank != p1.rank ? p0.rank < p1.rank : p0.name.compareTo(p1.name) < 0;
            }
            case 11: {
                ScoreEntry p0 = (ScoreEntry)a;
                ScoreEntry p1 = (ScoreEntry)b;
                p0.getClass();
                p1.getClass();
                // Higher score comes first.
                return p0.score > p1.score;
            }
            case 12: {
                int p0 = (Integer)a;
                MatchResult p1 = (MatchResult)b;
                p1.getClass();
                // Adds points from the home side's view: 2 for a home win, 1 for a draw and 0 for
                // a loss. A total of 4 and a 2-1 home win give 6.
                return p0 + (p1.getHomeGoals() > p1.getAwayGoals() ? 2 : (p1.getHomeGoals() == p1.getAwayGoals() ? 1 : 0));
            }
            case 13: {
                int p0 = (Integer)a;
                MatchResult p1 = (MatchResult)b;
                p1.getClass();
                // Applies the same points rule from the away side's view: a 1-1 draw adds 1 and a
                // 0-3 away win adds 2.
                return p0 + (p1.getAwayGoals() > p1.getHomeGoals() ? 2 : (p1.getAwayGoals() == p1.getHomeGoals() ? 1 : 0));
            }
            case 14: {
                int p0 = (Integer)a;
                MatchResult p1 = (MatchResult)b;
                p1.getClass();
                // Kinds 14 and 17 are identical sums of home goals, as are 15 and 16 for away
                // goals, so either kind of a pair gives the same total.
                return p0 + p1.getHomeGoals();
            }
            case 15: {
                int p0 = (Integer)a;
                MatchResult p1 = (MatchResult)b;
                p1.getClass();
                return p0 + p1.getAwayGoals();
            }
            case 16: {
                int p0 = (Integer)a;
                MatchResult p1 = (MatchResult)b;
                p1.getClass();
                return p0 + p1.getAwayGoals();
            }
            case 17: {
                int p0 = (Integer)a;
                MatchResult p1 = (MatchResult)b;
                p1.getClass();
                return p0 + p1.getHomeGoals();
            }
            case 18: {
                NamedScoreEntry p0 = (NamedScoreEntry)a;
                NamedScoreEntry p1 = (NamedScoreEntry)b;
                p0.getClass();
                p1.getClass();
                // Lower score comes first here, unlike kind 11. Ties break by ascending name.
                return p0.score != p1.score ? p0.score < p1.score : p0.name.compareTo(p1.name) < 0;
            }
            case 19: {
                Player p0 = (Player)a;
                Player p1 = (Player)b;
                p0.getClass();
                p1.getClass();
                // Most goals come first.
                return p0.getGoals() > p1.getGoals();
            }
            case 20: {
                Player p0 = (Player)a;
                Player p1 = (Player)b;
                p0.getClass();
                p1.getClass();
                // Groups players by position. When the check finds the positions differ, the lower
                // position raw value comes first; within one position, the higher primary skill
                // comes first.
                return p0.getPosition().getRawValue() != IdMatchers.positionRawValue(p1) ? IdMatchers.positionRawValue(p0) < IdMatchers.positionRawValue(p1) : p0.getPrimarySkill() > p1.getPrimarySkill();
            }
            case 21: {
                Manager p0 = (Manager)a;
                Manager p1 = (Manager)b;
                p0.getClass();
                p1.getClass();
                // Highest manager score comes first.
                return p0.getScore() > p1.getScore();
            }
            case 22: {
                int p0 = (Integer)a;
                int p1 = (Integer)b;
                // Plain integer sum, and kinds 22 and 23 behave identically, so 3 and 4 give 7
                // under either kind.
                return p0 + p1;
            }
            case 23: {
                int p0 = (Integer)a;
                int p1 = (Integer)b;
                return p0 + p1;
            }
            case 24: {
                Player p0 = (Player)a;
                Player p1 = (Player)b;
                p0.getClass();
                p1.getClass();
                // Shortest remaining contract comes first.
                return p0.getContractWeeks() < p1.getContractWeeks();
            }
            case 25: {
                Player p0 = (Player)a;
                Player p1 = (Player)b;
                p0.getClass();
                p1.getClass();
                // Most league goals come first.
                return p0.getGoalsLeague() > p1.getGoalsLeague();
            }
            case 26: {
                Player p0 = (Player)a;
                Player p1 = (Player)b;
                p0.getClass();
                p1.getClass();
                return KickerGameRepository.playerOverall(p0) > KickerGameRepository.playerOverall(p1);
            }
            case 27: {
                Player p0 = (Player)a;
                Player p1 = (Player)b;
                p0.getClass();
                p1.getClass();
                // Uses the same position grouping as kind 20, but ties break by more appearances
                // first.
                return p0.getPosition().getRawValue() != IdMatchers.positionRawValue(p1) ? IdMatchers.positionRawValue(p0) < IdMatchers.positionRawValue(p1) : p0.getAppearances() > p1.getAppearances();
            }
            case 28: {
                Tuple3 p0 = (Tuple3)a;
                Tuple3 p1 = (Tuple3)b;
                p0.getClass();
                p1.getClass();
                // Kinds 8 and 28 are identical descending orders on element2. The default case
                // below is the ascending counterpart.
                return ((Number)p0.getElement2()).intValue() > ((Number)p1.getElement2()).intValue();
            }
            default: {
                Tuple3 p0 = (Tuple3)a;
                Tuple3 p1 = (Tuple3)b;
                p0.getClass();
                p1.getClass();
                return ((Number)p0.getElement2()).intValue() < ((Number)p1.getElement2()).intValue();
            }
        }
    }
}
