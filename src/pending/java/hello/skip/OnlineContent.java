/*
 * Adapts an OnlineView and a fixed index into a three-argument composable content block. Each
 * invocation forwards the compose context, the composer and the Integer flags, together with the
 * stored view and index, to one of seven static OnlineView content builders picked by the case
 * number.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class OnlineContent implements Function3 {
	public final int $switchCase;
	public final OnlineView view;
	/**
	 * Passed unchanged to whichever builder runs, so one view can back several blocks that differ
	 * only by index.
	 */
	public final int index;

	public OnlineContent(OnlineView view, int index, int $switchCase) {
		this.$switchCase = $switchCase;
		this.view = view;
		this.index = index;
	}

	@Override public final Object invoke(Object p1, Object p2, Object p3) {
		switch ($switchCase) {
		case 0:
			return OnlineView.rowContent(view, index, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		case 1:
			return OnlineView.cardContent(view, index, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		case 2:
			return OnlineView.headerContent(view, index, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		case 3:
			return OnlineView.detailContent(view, index, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		case 4:
			return OnlineView.badgeContent(view, index, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		case 5:
			return OnlineView.footerContent(view, index, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		// Any case number other than 0 to 5 renders the tab content.
		default:
			return OnlineView.tabContent(view, index, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		}
	}
}
