/*
 * Gathers thirty static, argument-less actions of SoloFinanceView, SoloGameBalanceView,
 * SoloHubView, SoloLigaInfoView, SoloLineupView, SoloLoadView, SoloManagerInfoView and
 * SoloManagerPointsView behind one Function0; the only state is caseIndex, which picks the action
 * once at construction.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

/**
 * Function literal that runs one of several argument-less view actions, selected by caseIndex.
 */
public final class StaticCallThunk implements Function0<Object> {
    /**
     * Ranges by class: 0–7 SoloFinanceView, 8 SoloGameBalanceView, 9–12 SoloHubView, 13–14
     * SoloLigaInfoView, 15–17 SoloLineupView, 18–25 SoloLoadView, 26 SoloManagerInfoView, 27–28
     * SoloManagerPointsView, and every other value buildClassicHeader.
     */
    public final int caseIndex;

    public StaticCallThunk(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Renumbering changes which action an existing index runs, so a new action should take an
        // index not listed here; today 29 and above, and any negative value, all reach
        // buildClassicHeader.
        switch (this.caseIndex) {
            case 0:
                return SoloFinanceView.financeAction1();
            case 1:
                return SoloFinanceView.financeAction2();
            case 2:
                return SoloFinanceView.financeAction3();
            case 3:
                return SoloFinanceView.financeAction4();
            case 4:
                return SoloFinanceView.financeAction5();
            case 5:
                return SoloFinanceView.financeAction6();
            case 6:
                return SoloFinanceView.financeAction7();
            case 7:
                return SoloFinanceView.financeAction8();
            case 8:
                return SoloGameBalanceView.gameBalanceAction();
            case 9:
                return SoloHubView.hubAction1();
            case 10:
                return SoloHubView.hubAction2();
            case 11:
                return SoloHubView.hubAction3();
            case 12:
                return SoloHubView.hubAction4();
            case 13:
                return SoloLigaInfoView.ligaInfoAction1();
            case 14:
                return SoloLigaInfoView.ligaInfoAction2();
            case 15:
                return SoloLineupView.lineupAction1();
            case 16:
                return SoloLineupView.lineupAction2();
            case 17:
                return SoloLineupView.lineupAction3();
            case 18:
                return SoloLoadView.loadAction1();
            case 19:
                return SoloLoadView.loadAction2();
            case 20:
                return SoloLoadView.loadAction3();
            case 21:
                return SoloLoadView.loadAction4();
            case 22:
                return SoloLoadView.loadAction5();
            case 23:
                return SoloLoadView.loadAction6();
            case 24:
                return SoloLoadView.loadAction7();
            case 25:
                return SoloLoadView.loadAction8();
            case 26:
                return SoloManagerInfoView.managerInfoAction();
            case 27:
                return SoloManagerPointsView.buildWeekOneBlocker();
            case 28:
                return SoloManagerPointsView.emptyAction();
            default:
                return SoloManagerPointsView.buildClassicHeader();
        }
    }
}
