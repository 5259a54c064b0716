/*
 * Wraps an OnlineView as a one-argument callback. The fixed case number picks which of five static
 * OnlineView calls receives the view and the incoming argument, cast to the type that call takes.
 */
package hello.skip;

import kicker.online.core.OnlineLeagueDTO;

import kotlin.jvm.functions.Function1;

import skip.ui.DragGesture;

public final class OnlineActionHandler implements Function1 {
	public final int $switchCase;
	public final OnlineView view;

	public OnlineActionHandler(OnlineView view, int $switchCase) {
		this.$switchCase = $switchCase;
		this.view = view;
	}

	/**
	 * The argument is cast without a check, so a value of the wrong type for the chosen case, such
	 * as a non-String for case 1, throws ClassCastException.
	 */
	@Override public final Object invoke(Object p1) {
		switch ($switchCase) {
		case 0:
			return OnlineView.selectLeague(view, (OnlineLeagueDTO)p1);
		case 1:
			return OnlineView.updateQuery(view, (String)p1);
		case 2:
			return OnlineView.setPresented(view, (Boolean)p1);
		case 3:
			return OnlineView.handleDragEnded(view, (DragGesture.Value)p1);
		default:
			return OnlineView.updateInput(view, (String)p1);
		}
	}
}
