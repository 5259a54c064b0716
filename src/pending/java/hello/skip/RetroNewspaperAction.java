/*
 * Binds a RetroNewspaperView to one of fourteen no-argument callbacks. Cases 0 to 8 produce page
 * sections, and cases 9 and above trigger navigation or sharing actions. The view passed in at
 * construction is the only state, and every case hands it to the matching static
 * RetroNewspaperView call.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroNewspaperAction implements Function0 {
	public final int $switchCase;
	public final RetroNewspaperView view;

	public RetroNewspaperAction(RetroNewspaperView view, int $switchCase) {
		this.$switchCase = $switchCase;
		this.view = view;
	}

	/**
	 * Each invocation calls the view method again, so no result from a previous call is kept.
	 */
	@Override public final Object invoke() {
		switch ($switchCase) {
		case 0:
			return RetroNewspaperView.headerSection(view);
		case 1:
			return RetroNewspaperView.frontPageSection(view);
		case 2:
			return RetroNewspaperView.sidebarSection(view);
		case 3:
			return RetroNewspaperView.columnSection(view);
		case 4:
			return RetroNewspaperView.mastheadSection(view);
		case 5:
			return RetroNewspaperView.titleSection(view);
		case 6:
			return RetroNewspaperView.summarySection(view);
		case 7:
			return RetroNewspaperView.footerSection(view);
		case 8:
			return RetroNewspaperView.imageSection(view);
		case 9:
			return RetroNewspaperView.closeAction(view);
		case 10:
			return RetroNewspaperView.nextAction(view);
		case 11:
			return RetroNewspaperView.backAction(view);
		case 12:
			return RetroNewspaperView.shareAction(view);
		// Numbers beyond 12, and negatives, all fall through to continueAction.
		default:
			return RetroNewspaperView.continueAction(view);
		}
	}
}
