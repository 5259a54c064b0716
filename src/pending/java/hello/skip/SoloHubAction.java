/*
 * Binds a SoloHubView to thirty no-argument callbacks. Case 0 builds the header section, and cases
 * 1 to 28 and the fallback trigger the hub's navigation and management actions, each through the
 * matching static SoloHubView call. Only the view fixed at construction is shared, so one view can
 * back every hub button through separate instances that differ only in the case number.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloHubAction implements Function0 {
	public final int $switchCase;
	public final SoloHubView view;

	public SoloHubAction(SoloHubView view, int $switchCase) {
		this.$switchCase = $switchCase;
		this.view = view;
	}

	/**
	 * The switch is checked on each call, but the case number is final, so a given instance always
	 * runs the same action.
	 */
	@Override public final Object invoke() {
		switch ($switchCase) {
		case 0:
			return SoloHubView.headerSection(view);
		case 1:
			return SoloHubView.squadAction(view);
		case 2:
			return SoloHubView.tacticsAction(view);
		case 3:
			return SoloHubView.trainingAction(view);
		case 4:
			return SoloHubView.transfersAction(view);
		case 5:
			return SoloHubView.financesAction(view);
		case 6:
			return SoloHubView.stadiumAction(view);
		case 7:
			return SoloHubView.youthAction(view);
		case 8:
			return SoloHubView.scoutingAction(view);
		case 9:
			return SoloHubView.calendarAction(view);
		case 10:
			return SoloHubView.tableAction(view);
		case 11:
			return SoloHubView.statisticsAction(view);
		case 12:
			return SoloHubView.newsAction(view);
		case 13:
			return SoloHubView.settingsAction(view);
		case 14:
			return SoloHubView.saveAction(view);
		case 15:
			return SoloHubView.loadAction(view);
		case 16:
			return SoloHubView.nextMatchAction(view);
		case 17:
			return SoloHubView.cupAction(view);
		case 18:
			return SoloHubView.sponsorAction(view);
		case 19:
			return SoloHubView.staffAction(view);
		case 20:
			return SoloHubView.boardAction(view);
		case 21:
			return SoloHubView.historyAction(view);
		case 22:
			return SoloHubView.achievementsAction(view);
		case 23:
			return SoloHubView.helpAction(view);
		case 24:
			return SoloHubView.exitAction(view);
		case 25:
			return SoloHubView.profileAction(view);
		case 26:
			return SoloHubView.messagesAction(view);
		case 27:
			return SoloHubView.contractsAction(view);
		case 28:
			return SoloHubView.medicalAction(view);
		// Any number outside 0 to 28, negatives included, dismisses.
		default:
			return SoloHubView.dismissAction(view);
		}
	}
}
