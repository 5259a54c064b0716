/*
 * Packs thirty SoloHubView actions into a single Function0 class keyed by index: opening screens,
 * saving and loading, playing or simulating, dismissing and quitting. The view is the only
 * captured state. Each invoke calls one static action and returns its result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloHubLambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final SoloHubView view;
    /**
     * The index is stored as given, with no range check.
     */
    public SoloHubLambda(SoloHubView view, int i) {
        this.index = i;
        this.view = view;
    }
	@Override
	public Object invoke() {
        // Cases 0 to 25 open screens in the listed order, 26 plays the next match, 27 simulates a
        // day and 28 dismisses. Case 29 and any unmatched value, including a negative one, call
        // quitGame. A stray index therefore ends in quitGame instead of throwing.
        switch (index) {
            case 0: return SoloHubView.openSquad(view);
            case 1: return SoloHubView.openLineup(view);
            case 2: return SoloHubView.openTactics(view);
            case 3: return SoloHubView.openTraining(view);
            case 4: return SoloHubView.openTransfers(view);
            case 5: return SoloHubView.openFinances(view);
            case 6: return SoloHubView.openStadium(view);
            case 7: return SoloHubView.openSponsors(view);
            case 8: return SoloHubView.openYouth(view);
            case 9: return SoloHubView.openStaff(view);
            case 10: return SoloHubView.openTable(view);
            case 11: return SoloHubView.openFixtures(view);
            case 12: return SoloHubView.openResults(view);
            case 13: return SoloHubView.openStatistics(view);
            case 14: return SoloHubView.openCup(view);
            case 15: return SoloHubView.openNews(view);
            case 16: return SoloHubView.openMessages(view);
            case 17: return SoloHubView.openCalendar(view);
            case 18: return SoloHubView.openSettings(view);
            case 19: return SoloHubView.saveGame(view);
            case 20: return SoloHubView.loadGame(view);
            case 21: return SoloHubView.openHelp(view);
            case 22: return SoloHubView.openRecords(view);
            case 23: return SoloHubView.openHistory(view);
            case 24: return SoloHubView.openManager(view);
            case 25: return SoloHubView.openClub(view);
            case 26: return SoloHubView.playNextMatch(view);
            case 27: return SoloHubView.simulateDay(view);
            case 28: return SoloHubView.dismiss(view);
            default: return SoloHubView.quitGame(view);
        }
    }
};
