/*
 * Function1 that takes an Array and passes it to one of two static CupCompetition methods, chosen
 * by selector: 0 assigns fixtures, and any other value assigns completed fixtures.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class CupCompetitionFilter implements Function1 {
	public final int selector;
	public final CupCompetition competition;

	public CupCompetitionFilter(CupCompetition competition, int selector) {
		this.selector = selector;
		this.competition = competition;
	}

	@Override
	public final Object invoke(Object arg) {
		// Unchecked cast: an argument that is not an Array throws ClassCastException.
		Array array = (Array)arg;
		switch (this.selector) {
			case 0:
				return CupCompetition.assignFixtures(this.competition, array);
			default:
				return CupCompetition.assignCompletedFixtures(this.competition, array);
		}
	}
}
