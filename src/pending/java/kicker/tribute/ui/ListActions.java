/*
 * Callback over one TributeOpenerView: kinds 0 and 1 return a ComposeBuilder around DuelScreenBody
 * with index 1 or 2, and any other kind fires the view's onClick action and returns Unit.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ListActions implements Function0 {
    /**
     * Fixed by the constructor; every kind besides 0 and 1, negative ones included, reaches
     * onClick.
     */
    public final int kind;
    public final TributeOpenerView owner;

    public ListActions(TributeOpenerView tributeOpenerView, int kind) {
        this.kind = kind;
        this.owner = tributeOpenerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        TributeOpenerView tributeOpenerView = this.owner;
        switch (kind) {
            case 0:
                return new ComposeBuilder(new DuelScreenBody(tributeOpenerView, 1));
            case 1:
                return new ComposeBuilder(new DuelScreenBody(tributeOpenerView, 2));
            default:
                tributeOpenerView.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
