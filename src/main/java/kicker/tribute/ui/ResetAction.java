/*
 * Switches an TributeExchangeView to the captured DepotKind: on invoke it empties the search
 * text, drops any pending selection and then stores the new depot, returning Unit.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0<kotlin.Unit> {
    public final int kind;
    public final TributeExchangeView view;
    public final DepotKind depot;

    public ResetAction(TributeExchangeView view, DepotKind depot, int kind) {
        this.kind = kind;
        this.view = view;
        this.depot = depot;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The depot is written last, so by the time it changes the search text is empty
                // and no pending selection from the previous depot remains.
                view.setSearchText("");
                view._pendingBuyRequest.setWrappedValue(null);
                view._depot.setWrappedValue(depot);
                return unit;
            default:
                view.setSearchText("");
                view._pendingBuyRequest.setWrappedValue(null);
                view._depot.setWrappedValue(depot);
                return unit;
        }
    }
}
