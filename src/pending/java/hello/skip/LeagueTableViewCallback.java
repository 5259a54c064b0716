/*
 * Lets one Function3 object stand for any of thirty content builders of LeagueTableView. A view
 * and a selector are captured when the object is built. invoke casts its three arguments to
 * ComposeContext, Composer and int, forwards them with the view to the builder the selector picks,
 * and returns that builder's result as is. Nothing changes between calls, so invoking the same
 * instance twice repeats the same call.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

public final class LeagueTableViewCallback implements Function3 {
    /**
     * Final and shared by all branches; every builder receives this same reference first.
     */
    public final LeagueTableView view;
    /**
     * 0 to 28 name one builder each; every other value reaches loadingContent.
     */
    public final int caseIndex;

    /**
     * Stores both values without checking the index, so a wrong index goes unnoticed until invoke
     * takes the default branch.
     */
    public LeagueTableViewCallback(final LeagueTableView view, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object parameter1, final Object parameter2, final Object parameter3) {
        // The case numbers are the values callers pass, so renumbering changes what any caller
        // with a hard-coded index renders.
        switch (this.caseIndex) {
            case 0:
                // parameter1 and parameter2 are cast without checks and parameter3 is unboxed, so
                // a wrong type throws ClassCastException and a null third argument throws
                // NullPointerException.
                return LeagueTableView.headerContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 1:
                return LeagueTableView.titleContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 2:
                return LeagueTableView.matchdayPickerContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 3:
                return LeagueTableView.leaguePickerContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 4:
                return LeagueTableView.columnHeaderContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 5:
                // Example: index 5 routes here, so that instance always draws rowsContent for its
                // view.
                return LeagueTableView.rowsContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 6:
                return LeagueTableView.footerContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 7:
                return LeagueTableView.legendContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 8:
                return LeagueTableView.backgroundContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 9:
                return LeagueTableView.toolbarContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 10:
                return LeagueTableView.formContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 11:
                return LeagueTableView.goalsContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 12:
                return LeagueTableView.pointsContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 13:
                return LeagueTableView.positionContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 14:
                return LeagueTableView.clubNameContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 15:
                return LeagueTableView.gamesPlayedContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 16:
                return LeagueTableView.winsContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 17:
                return LeagueTableView.drawsContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 18:
                return LeagueTableView.lossesContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 19:
                return LeagueTableView.goalDifferenceContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 20:
                return LeagueTableView.homeTableContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 21:
                return LeagueTableView.awayTableContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 22:
                // Index 22 is the only route to crossTableContent in this class.
                return LeagueTableView.crossTableContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 23:
                return LeagueTableView.resultsContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 24:
                return LeagueTableView.fixturesContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 25:
                return LeagueTableView.chatButtonContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 26:
                return LeagueTableView.voiceChatContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 27:
                return LeagueTableView.menuContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 28:
                return LeagueTableView.emptyStateContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            // Reached by 29 and above or by any negative index.
            default:
                return LeagueTableView.loadingContent(this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
        }
    }
}
