/*
 * Wraps a RetroPreMatchView as a no-argument callback. The case number picks one of three sections
 * or the start or cancel action.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroPreMatchAction implements Function0 {
	public final int $switchCase;
	public final RetroPreMatchView view;

	public RetroPreMatchAction(RetroPreMatchView view, int $switchCase) {
		this.$switchCase = $switchCase;
		this.view = view;
	}

	@Override public final Object invoke() {
		switch ($switchCase) {
		case 0:
			return RetroPreMatchView.lineupSection(view);
		case 1:
			return RetroPreMatchView.opponentSection(view);
		case 2:
			return RetroPreMatchView.headerSection(view);
		case 3:
			return RetroPreMatchView.startAction(view);
		// Any case number other than 0 to 3 cancels.
		default:
			return RetroPreMatchView.cancelAction(view);
		}
	}
}
