/*
 * Forwards a captured OnlineView and string to one of four OnlineView handlers when invoked with
 * no arguments.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class OnlineViewCallback implements Function0 {
    public final int caseIndex;
    public final String label;
    public final OnlineView view;

    /**
     * Sets index 3, which has no case of its own and so reaches onCopyCode through the default
     * branch.
     */
    public OnlineViewCallback(final OnlineView view, final String label) {
        this.caseIndex = 3;
        this.label = label;
        this.view = view;
    }

    public OnlineViewCallback(final OnlineView view, final String label, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return OnlineView.onJoinLobby(this.view, this.label);
            case 1:
                return OnlineView.onLeaveLobby(this.view, this.label);
            case 2:
                return OnlineView.onSendMessage(this.view, this.label);
            // Indices 3 and above, and negatives, end here.
            default:
                return OnlineView.onCopyCode(this.view, this.label);
        }
    }
}
