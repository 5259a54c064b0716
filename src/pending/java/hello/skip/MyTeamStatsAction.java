/*
 * Turns one MyTeamStatsScreen into seven possible no-argument callbacks. The constructor fixes a
 * screen and a case number, and invoke passes that screen to the static MyTeamStatsScreen call
 * picked by the number.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class MyTeamStatsAction implements Function0 {
	public final int $switchCase;
	public final MyTeamStatsScreen screen;

	public MyTeamStatsAction(MyTeamStatsScreen screen, int $switchCase) {
		this.$switchCase = $switchCase;
		this.screen = screen;
	}

	@Override public final Object invoke() {
		switch ($switchCase) {
		case 0:
			return MyTeamStatsScreen.tabletRosterColumn(screen);
		case 1:
			return MyTeamStatsScreen.phoneBodyView(screen);
		case 2:
			return MyTeamStatsScreen.phoneRosterView(screen);
		case 3:
			return MyTeamStatsScreen.tabletRosterBuilder(screen);
		case 4:
			return MyTeamStatsScreen.tabletBodyView(screen);
		case 5:
			return MyTeamStatsScreen.phoneStackView(screen);
		// Any case number outside 0 to 5, negatives included, ends up here, so triggerBack is the
		// fallback.
		default:
			return MyTeamStatsScreen.triggerBack(screen);
		}
	}
}
