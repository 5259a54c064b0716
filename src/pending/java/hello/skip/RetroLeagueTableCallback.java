/*
 * Zero-argument callback that binds a RetroLeagueTableView to one of its twenty-six static action
 * methods, chosen by caseIndex at construction. Each instance always calls the same method with
 * the same view, so one class can serve as the handler for many separate controls on the table
 * screen without a separate class for each. Whatever the chosen method returns is passed back
 * unchanged to the caller of invoke.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroLeagueTableCallback implements Function0 {
    /**
     * 0 to 24 each pick their own action, in order from firstAction to twentyFifthAction; 25, any
     * larger value and any negative value all reach twentySixthAction.
     */
    public final int caseIndex;

    public final RetroLeagueTableView view;

    public RetroLeagueTableCallback(RetroLeagueTableView retroLeagueTableView, int i) {
        this.caseIndex = i;
        this.view = retroLeagueTableView;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        RetroLeagueTableView retroLeagueTableView = this.view;
        // The case numbers run one below the ordinal in the method names: case 9 calls
        // tenthAction. Adding an action means adding a case here and moving the default.
        switch (i) {
            case 0:
                return RetroLeagueTableView.firstAction(retroLeagueTableView);
            case 1:
                return RetroLeagueTableView.secondAction(retroLeagueTableView);
            case 2:
                return RetroLeagueTableView.thirdAction(retroLeagueTableView);
            case 3:
                return RetroLeagueTableView.fourthAction(retroLeagueTableView);
            case 4:
                return RetroLeagueTableView.fifthAction(retroLeagueTableView);
            case 5:
                return RetroLeagueTableView.sixthAction(retroLeagueTableView);
            case 6:
                return RetroLeagueTableView.seventhAction(retroLeagueTableView);
            case 7:
                return RetroLeagueTableView.eighthAction(retroLeagueTableView);
            case 8:
                return RetroLeagueTableView.ninthAction(retroLeagueTableView);
            case 9:
                return RetroLeagueTableView.tenthAction(retroLeagueTableView);
            case 10:
                return RetroLeagueTableView.eleventhAction(retroLeagueTableView);
            case 11:
                return RetroLeagueTableView.twelfthAction(retroLeagueTableView);
            case 12:
                return RetroLeagueTableView.thirteenthAction(retroLeagueTableView);
            case 13:
                return RetroLeagueTableView.fourteenthAction(retroLeagueTableView);
            case 14:
                return RetroLeagueTableView.fifteenthAction(retroLeagueTableView);
            case 15:
                return RetroLeagueTableView.sixteenthAction(retroLeagueTableView);
            case 16:
                return RetroLeagueTableView.seventeenthAction(retroLeagueTableView);
            case 17:
                return RetroLeagueTableView.eighteenthAction(retroLeagueTableView);
            case 18:
                return RetroLeagueTableView.nineteenthAction(retroLeagueTableView);
            case 19:
                return RetroLeagueTableView.twentiethAction(retroLeagueTableView);
            case 20:
                return RetroLeagueTableView.twentyFirstAction(retroLeagueTableView);
            case 21:
                return RetroLeagueTableView.twentySecondAction(retroLeagueTableView);
            case 22:
                return RetroLeagueTableView.twentyThirdAction(retroLeagueTableView);
            case 23:
                return RetroLeagueTableView.twentyFourthAction(retroLeagueTableView);
            case 24:
                return RetroLeagueTableView.twentyFifthAction(retroLeagueTableView);
            // Because this is the default, a mistyped caseIndex silently calls twentySixthAction
            // rather than failing.
            default:
                return RetroLeagueTableView.twentySixthAction(retroLeagueTableView);
        }
    }
}
