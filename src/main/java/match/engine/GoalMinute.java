/*
 * Immutable goal record whose equality and hash cover all three fields, so two goals match only
 * when minute, stoppage and side all agree.
 */
package match.engine;

/** A goal event: minute, stoppage and scoring side. */
public final class GoalMinute {
    public final int minute;
    public final int stoppage;
    public final boolean isHome;

    @Override
    public boolean equals(Object other) {
        if (other instanceof GoalMinute) {
            GoalMinute pair = (GoalMinute)other;
            if (this.minute == pair.minute && this.stoppage == pair.stoppage && this.isHome == pair.isHome) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31: minute 45, stoppage 2, home gives (45*31+2)*31+1 =
        // 43308.
        int result = minute;
        result = 31 * result + stoppage;
        result = 31 * result + (isHome ? 1 : 0);
        return result;
    }

    public GoalMinute(final int minute, final int stoppage, final boolean isHome) {
        this.minute = minute;
        this.stoppage = stoppage;
        this.isHome = isHome;
    }
}
