/*
 * Exposes the action handlers of a RetroMiscView as parameterless Function0 objects, each fixed to
 * one handler by the selector given at construction. invoke calls that static handler with the
 * stored view and returns its result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroMiscThunkDispatch implements Function0 {
    /**
     * Values 0 to 13 name specific handlers, so renumbering a case changes which handler existing
     * instances call.
     */
    public final int selector;
    public final RetroMiscView view;

    public RetroMiscThunkDispatch(RetroMiscView view, int selector) {
        this.view = view;
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        RetroMiscView view = this.view;
        switch (selector) {
            case 0:
                return RetroMiscView.backAction(view);
            case 1:
                return RetroMiscView.closeAction(view);
            case 2:
                return RetroMiscView.confirmAction(view);
            case 3:
                return RetroMiscView.cancelAction(view);
            case 4:
                return RetroMiscView.resetAction(view);
            case 5:
                return RetroMiscView.saveAction(view);
            case 6:
                return RetroMiscView.loadAction(view);
            case 7:
                return RetroMiscView.exportAction(view);
            case 8:
                return RetroMiscView.importAction(view);
            case 9:
                return RetroMiscView.refreshAction(view);
            case 10:
                return RetroMiscView.toggleAction(view);
            case 11:
                return RetroMiscView.deleteAction(view);
            case 12:
                return RetroMiscView.openAction(view);
            case 13:
                return RetroMiscView.shareAction(view);
            // Selector 14 and every value outside 0 to 13 call dismissAction instead of failing.
            default:
                return RetroMiscView.dismissAction(view);
        }
    }
}
