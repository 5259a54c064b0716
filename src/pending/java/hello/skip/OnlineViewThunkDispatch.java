/*
 * Turns an OnlineView plus a selector into a parameterless Function0, so each action handler of
 * that view can be handed out as a callback object. invoke reads the selector and the view from
 * its fields, calls the matching static action method with the view, and returns whatever that
 * method returns.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class OnlineViewThunkDispatch implements Function0 {
    /**
     * Callers encode the action in this number, so renumbering a case silently reroutes every
     * instance already built with the old value.
     */
    public final int selector;
    /**
     * Every branch receives this same view, so an instance always acts on the view it was built
     * with.
     */
    public final OnlineView view;

    public OnlineViewThunkDispatch(OnlineView view, int selector) {
        this.view = view;
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        OnlineView view = this.view;
        switch (selector) {
            case 0:
                return OnlineView.refreshAction(view);
            case 1:
                return OnlineView.closeAction(view);
            case 2:
                return OnlineView.backAction(view);
            case 3:
                return OnlineView.confirmAction(view);
            case 4:
                return OnlineView.cancelAction(view);
            case 5:
                return OnlineView.retryAction(view);
            case 6:
                return OnlineView.loginAction(view);
            case 7:
                return OnlineView.logoutAction(view);
            case 8:
                return OnlineView.joinAction(view);
            case 9:
                return OnlineView.leaveAction(view);
            case 10:
                return OnlineView.createAction(view);
            case 11:
                return OnlineView.deleteAction(view);
            case 12:
                return OnlineView.saveAction(view);
            case 13:
                return OnlineView.loadAction(view);
            case 14:
                return OnlineView.startAction(view);
            case 15:
                return OnlineView.continueAction(view);
            case 16:
                return OnlineView.nextAction(view);
            case 17:
                return OnlineView.previousAction(view);
            case 18:
                return OnlineView.openAction(view);
            case 19:
                return OnlineView.dismissAction(view);
            case 20:
                return OnlineView.submitAction(view);
            case 21:
                return OnlineView.resetAction(view);
            case 22:
                return OnlineView.selectAction(view);
            case 23:
                return OnlineView.toggleAction(view);
            case 24:
                return OnlineView.expandAction(view);
            case 25:
                return OnlineView.collapseAction(view);
            case 26:
                return OnlineView.shareAction(view);
            case 27:
                return OnlineView.acceptAction(view);
            case 28:
                return OnlineView.declineAction(view);
            // Selector 29 and every unlisted value, negative ones included, call syncAction rather
            // than failing.
            default:
                return OnlineView.syncAction(view);
        }
    }
}
