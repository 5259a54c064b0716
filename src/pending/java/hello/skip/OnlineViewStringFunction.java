/*
 * Two-argument Kotlin function bound to an OnlineView that passes two strings to one of four
 * handlers chosen by the selector.
 */
package hello.skip;

import kotlin.jvm.functions.Function2;

public final class OnlineViewStringFunction implements Function2 {
    public final int selector;
    public final OnlineView view;

    public OnlineViewStringFunction(OnlineView view, int i) {
        this.selector = i;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p, Object p2) {
        // Both arguments are cast to String, so other types throw ClassCastException; 0 gives
        // input, 1 submit, 2 confirm and any other value result.
        switch(this.selector) {
            case 0:
                return OnlineView.handleInput(this.view, (String) p, (String) p2);
            case 1:
                return OnlineView.handleSubmit(this.view, (String) p, (String) p2);
            case 2:
                return OnlineView.handleConfirm(this.view, (String) p, (String) p2);
            default:
                return OnlineView.handleResult(this.view, (String) p, (String) p2);
        }
    }
}
