/*
 * Captures an OnlineView and a boolean as a no-argument callback. Invoke calls onlineAction0 for
 * kind 0 and onlineAction1 for any other kind, passing the view and the boolean.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class OnlineViewAction2 implements Function0 {

    // Selects which action invoke runs.
    public final int kind;

    public final boolean flag;

    public final OnlineView view;

    /**
     * Here kind comes first, ahead of the view and the flag.
     */
    public OnlineViewAction2(int i, OnlineView onlineView, boolean z) {
        this.kind = i;
        this.flag = z;
        this.view = onlineView;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        boolean flag = this.flag;
        OnlineView view = this.view;
        switch (i) {
            case 0:
                return OnlineView.onlineAction0(view, flag);
            default:
                return OnlineView.onlineAction1(view, flag);
        }
    }
}
