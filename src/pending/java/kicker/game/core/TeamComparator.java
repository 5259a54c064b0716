/*
 * Function2 whose selector picks a two-argument operation that shares one captured int, value. The
 * choices are a team ordering by points, then goal difference, then goals for; a ranking delegated
 * to SaveEngine; a weighted fold of player skill into a running total; or a call into one of two
 * skip.ui presentation functions with a Composer.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import skip.ui.PresentationKt;
import skip.ui.PresentationRootKt;

public final class TeamComparator implements Function2 {
	public final int selector;
	public final int value;

	public TeamComparator(int value, int selector) {
		this.selector = selector;
		this.value = value;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		switch (this.selector) {
			case 0:
				{
					Team team = (Team)first;
					Team other = (Team)second;
					// Points are computed with the captured value as the argument, so both teams
					// are measured the same way.
					int points = team.points(this.value);
					int otherPoints = other.points(this.value);
					// Ties fall through to the next check. For example, with equal points and goal
					// differences of 5 and 3 the result is true. Teams equal on all three checks
					// give false.
					if (points != otherPoints) return Boolean.valueOf(points > otherPoints);
					if (team.getGoalDifference() != other.getGoalDifference()) return Boolean.valueOf(team.getGoalDifference() > other.getGoalDifference());
					return Boolean.valueOf(team.getGoalsFor() > other.getGoalsFor());
				}
			case 1:
				return SaveEngine$Companion.ranksAbove(this.value, (Team)first, (Team)second);
			case 2:
				{
					int total = (Integer)first;
					Player player = (Player)second;
					// Integer division: value 20 gives weight 2, and any value below 7 gives 0.
					// For example, total 10, skill 8 and value 20 give 8*2 + 30 = 46.
					int weight = this.value / 7;
					return Integer.valueOf(player.getPrimarySkill() * weight + (total + this.value));
				}
			case 3:
				// Passes value on first, then the Composer and the Integer argument, without
				// changing them.
				return PresentationKt.I(this.value, (Composer)first, (Integer)second);
			default:
				return PresentationRootKt.b(this.value, (Composer)first, (Integer)second);
		}
	}
}
