/*
 * No-argument Kotlin function with no captured state that returns one of thirty static results
 * from several screen types, picked by the selector. Because nothing else is stored, two instances
 * with the same selector behave identically.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class MenuSupplier implements Function0 {
    /**
     * Cases 0 to 28 are named; every other value, including negative numbers, falls to the default
     * branch.
     */
    public final int selector;

    public MenuSupplier(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases are grouped by owner: 0 is ContentView, 1 and 2 IPhoneMenuRow, 3 KickerBigButton,
        // 4 KickerHubTitleBar, 5 to 8 KickerWelcomeView, 9 to 25 LeagueTableView, 26 MainActivity,
        // 27 OnlineTributeRepoA, and 28 with the default OnlineView.
        switch(this.selector) {
            case 0:
                return ContentView.initialState();
            case 1:
                return IPhoneMenuRow.initialState();
            case 2:
                return IPhoneMenuRow.defaultState();
            case 3:
                return KickerBigButton.initialState();
            case 4:
                return KickerHubTitleBar.initialState();
            case 5:
                return KickerWelcomeView.initialState();
            case 6:
                return KickerWelcomeView.defaultState();
            case 7:
                return KickerWelcomeView.emptyState();
            case 8:
                return KickerWelcomeView.startState();
            case 9:
                return LeagueTableView.initialState();
            case 10:
                return LeagueTableView.defaultState();
            case 11:
                return LeagueTableView.initialIndex();
            case 12:
                return LeagueTableView.defaultIndex();
            case 13:
                return LeagueTableView.startIndex();
            case 14:
                return LeagueTableView.initialCount();
            case 15:
                return LeagueTableView.defaultCount();
            case 16:
                return LeagueTableView.startCount();
            case 17:
                return LeagueTableView.initialOffset();
            case 18:
                return LeagueTableView.defaultOffset();
            case 19:
                return LeagueTableView.startOffset();
            case 20:
                return LeagueTableView.initialValue();
            case 21:
                return LeagueTableView.defaultValue();
            case 22:
                return LeagueTableView.startValue();
            case 23:
                return LeagueTableView.emptyState();
            case 24:
                return LeagueTableView.startState();
            case 25:
                return LeagueTableView.blankState();
            // Unlike its neighbours, this case calls MainActivity.finishApp rather than a state,
            // index, count, offset or value getter.
            case 26:
                return MainActivity.finishApp();
            case 27:
                return OnlineTributeRepoA.defaultReload();
            case 28:
                return OnlineView.initialState();
            // Example: selector 29 and selector 100 both return OnlineView.defaultState().
            default:
                return OnlineView.defaultState();
        }
    }
}
