/*
 * Holds callbacks bound to a ClassicBalanceView. Kinds 0 and 1 build FinanceOverview variants 0
 * and 1, and any other kind calls the view's onTap callback.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ClassicBalanceAction implements Function0 {
    public final int kind;
    public final ClassicBalanceView view;

    public ClassicBalanceAction(ClassicBalanceView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ClassicBalanceView view = this.view;
        switch (kind) {
            case 0:
                return new ComposeBuilder(new FinanceOverview(view, 0));
            case 1:
                return new ComposeBuilder(new FinanceOverview(view, 1));
            default:
                {
                    // onTap runs synchronously on each call, so invoking this object twice fires
                    // it twice.
                    view.onTap.invoke();
                    return kotlin.d0.a;
                }
        }
    }
}
