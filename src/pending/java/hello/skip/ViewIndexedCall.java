/*
 * Defers one of three actions on a RetroStubView as a no-argument call, chosen by the variant
 * given at construction.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class ViewIndexedCall implements Function0<Object> {
    public final int variant;
    public final RetroStubView view;

    public ViewIndexedCall(RetroStubView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        RetroStubView view = this.view;
        // Variant 0 runs the primary action, 1 the secondary action, and any other value the close
        // action.
        switch (variant) {
            case 0:
                return RetroStubView.primaryAction(view);
            case 1:
                return RetroStubView.secondaryAction(view);
            default:
                return RetroStubView.closeAction(view);
        }
    }
}
