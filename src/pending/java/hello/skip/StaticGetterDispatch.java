/*
 * Calls one of thirty static no-argument methods across several classes and a package helper,
 * picked by kind, and returns the result. No state besides kind is held, so two objects with the
 * same kind are interchangeable. Kinds 0 to 28 each have a case, and any other value reaches
 * RetroHighlightsQuestionView.emptyConfirmAction.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class StaticGetterDispatch implements Function0 {
    // Selects which closure invoke() runs.
    public final int kind;

    /**
     * The constructor takes the number as given; values outside 0 to 29 are accepted and behave
     * like the default case.
     */
    public StaticGetterDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Because dispatch depends only on kind, renumbering or inserting a case reroutes every
        // existing instance that carries a shifted number.
        switch (this.kind) {
            case 0:
                return OnlineView.emptyAction();
            case 1:
                return OnlineView.emptyDismissAction();
            case 2:
                return OnlineView.emptySubmitAction();
            case 3:
                return OnlineView.emptyCancelAction();
            case 4:
                return OnlineView.emptyRefreshAction();
            case 5:
                return OnlineView.emptySelectAction();
            case 6:
                return OnlineView.emptyConfirmAction();
            case 7:
                return OnlineView.emptyBackAction();
            case 8:
                return OnlineView.emptyRetryAction();
            case 9:
                return OnlineView.emptyLoginAction();
            case 10:
                return OnlineView.emptyLogoutAction();
            case 11:
                return OriginalBackground.emptyContent();
            case 12:
                return OriginalListRow.emptyAction();
            // The only case that calls PackageSupportKt, returning getModuleBundle() as is.
            case 13:
                return PackageSupportKt.getModuleBundle();
            case 14:
                return RetroBalanceView.emptyAction();
            case 15:
                // RetroContractsView owns three consecutive kinds, 15 to 17, each mapped to a
                // different method.
                return RetroContractsView.emptyHandler();
            case 16:
                return RetroContractsView.emptyAction();
            case 17:
                return RetroContractsView.columnHeader();
            case 18:
                return RetroDFBAnnouncementView.emptyAction();
            case 19:
                return RetroDFBOpenerView.emptyAction();
            case 20:
                return RetroDFBOpenerView.emptyDismissAction();
            case 21:
                return RetroEvaluationView.emptyAction();
            case 22:
                return RetroEvaluationView.emptyDismissAction();
            case 23:
                return RetroEventsView.emptyAction();
            case 24:
                return RetroEventsView.emptyDismissAction();
            case 25:
                return RetroFinanceView.emptyAction();
            case 26:
                return RetroFinanceView.emptyDismissAction();
            case 27:
                return RetroHighlightsQuestionView.emptyAction();
            case 28:
                return RetroHighlightsQuestionView.emptyDismissAction();
            default:
                return RetroHighlightsQuestionView.emptyConfirmAction();
        }
    }
}
