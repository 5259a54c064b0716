/*
 * Tied to a PenaltyBallView. Kinds 0 and 1 return a ComposeBuilder around ReplayStadiumScene
 * variants 1 and 2, and any other kind runs the view's callback.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class MenuItemAction implements Function0 {
    public final int kind;
    public final PenaltyBallView action;
    public MenuItemAction(PenaltyBallView action, int kind) { this.kind = kind; this.action = action; }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return new ComposeBuilder(new ReplayStadiumScene(action, 1));
            case 1: return new ComposeBuilder(new ReplayStadiumScene(action, 2));
            default:
                // The callback runs on every call to invoke, with no guard against repeats.
                this.action.callback.invoke();
                return kotlin.d0.a;
        }
    }
}
