/*
 * Ties a RetroManagerInfoView to one SeasonClubDTO as a no-argument function. Invoking it builds
 * either the club section or the stats builder for that club, depending on the case number.
 */
package hello.skip;

import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function0;

public final class RetroManagerInfoAction implements Function0 {
	public final int $switchCase;
	public final RetroManagerInfoView view;
	public final SeasonClubDTO club;

	public RetroManagerInfoAction(RetroManagerInfoView view, SeasonClubDTO club, int $switchCase) {
		this.$switchCase = $switchCase;
		this.view = view;
		this.club = club;
	}

	@Override public final Object invoke() {
		switch ($switchCase) {
		case 0:
			return RetroManagerInfoView.makeClubSection(view, club);
		// Any case number other than 0 produces the stats builder.
		default:
			return RetroManagerInfoView.makeStatsBuilder(view, club);
		}
	}
}
