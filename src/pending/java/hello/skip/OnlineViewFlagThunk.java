/*
 * Captures an int, an OnlineView and a boolean, and replays them in that order to one of the
 * view's three flag actions when invoked with no arguments.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class OnlineViewFlagThunk implements Function0 {
    // Selects which closure body invoke() runs.
    public final int caseId;
    public final boolean enabled;
    public final OnlineView view;
    public final int version;

    /**
     * This general constructor takes caseId as its last parameter: 0 runs flagAction, 1 runs
     * confirmFlagAction, and anything else runs cancelFlagAction.
     */
    public OnlineViewFlagThunk(int i, OnlineView onlineView, boolean z, int i2) {
        this.caseId = i2;
        this.version = i;
        this.view = onlineView;
        this.enabled = z;
    }

    /**
     * Shorthand that always builds the confirmFlagAction variant.
     */
    public OnlineViewFlagThunk(int i, OnlineView onlineView, boolean z) {
        this.caseId = 1;
        this.enabled = z;
        this.view = onlineView;
        this.version = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        boolean z = this.enabled;
        OnlineView onlineView = this.view;
        int i2 = this.version;
        switch (i) {
            case 0:
                return OnlineView.flagAction(i2, onlineView, z);
            case 1:
                return OnlineView.confirmFlagAction(i2, onlineView, z);
            default:
                return OnlineView.cancelFlagAction(i2, onlineView, z);
        }
    }
}
