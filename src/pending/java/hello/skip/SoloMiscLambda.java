/*
 * Gathers thirty SoloMiscView actions behind one Function0 class. They cover showing info screens,
 * closing, resetting, toggling sound, music and animations, exporting and importing saves, and
 * confirming or cancelling a reset. They also cover opening privacy, imprint and feedback, rating
 * and sharing, and paging. The view is the only captured state and the index picks the action.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloMiscLambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final SoloMiscView view;
    /**
     * The index is kept as given and never checked.
     */
    public SoloMiscLambda(SoloMiscView view, int i) {
        this.index = i;
        this.view = view;
    }
	@Override
	public Object invoke() {
        // Cases 0 to 9 show screens, 10 closes, 11 and 12 reset, 13 to 15 toggle, 16 and 17 export
        // and import, and 18 and 19 confirm or cancel a reset. Cases 20 to 24 cover privacy,
        // imprint, feedback, rating and sharing, and 25 to 28 page. Case 29 and any other value
        // dismiss.
        switch (index) {
            case 0: return SoloMiscView.showHelp(view);
            case 1: return SoloMiscView.showCredits(view);
            case 2: return SoloMiscView.showRecords(view);
            case 3: return SoloMiscView.showHallOfFame(view);
            case 4: return SoloMiscView.showHistory(view);
            case 5: return SoloMiscView.showSettings(view);
            case 6: return SoloMiscView.showStatistics(view);
            case 7: return SoloMiscView.showAchievements(view);
            case 8: return SoloMiscView.showOptions(view);
            case 9: return SoloMiscView.showAbout(view);
            case 10: return SoloMiscView.closeScreen(view);
            case 11: return SoloMiscView.resetStatistics(view);
            case 12: return SoloMiscView.resetSettings(view);
            case 13: return SoloMiscView.toggleSound(view);
            case 14: return SoloMiscView.toggleMusic(view);
            case 15: return SoloMiscView.toggleAnimations(view);
            case 16: return SoloMiscView.exportSave(view);
            case 17: return SoloMiscView.importSave(view);
            case 18: return SoloMiscView.confirmReset(view);
            case 19: return SoloMiscView.cancelReset(view);
            case 20: return SoloMiscView.openPrivacy(view);
            case 21: return SoloMiscView.openImprint(view);
            case 22: return SoloMiscView.openFeedback(view);
            case 23: return SoloMiscView.rateApp(view);
            case 24: return SoloMiscView.shareApp(view);
            case 25: return SoloMiscView.nextPage(view);
            case 26: return SoloMiscView.previousPage(view);
            case 27: return SoloMiscView.firstPage(view);
            case 28: return SoloMiscView.lastPage(view);
            default: return SoloMiscView.dismiss(view);
        }
    }
};
