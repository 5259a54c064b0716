/*
 * Captures an index, an OnlineView and a flag so that a later no-argument call can forward all
 * three to one of three OnlineView flagged actions.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class OnlineViewAction4 implements Function0 {

    public final boolean flag;
    public final int index;
    public final OnlineView view;
    public final int variant;

    public OnlineViewAction4(int index, OnlineView view, boolean flag, int variant) {
        this.variant = variant;
        this.index = index;
        this.view = view;
        this.flag = flag;
    }

    /**
     * Shorthand that fixes variant 1, so objects built this way always run flaggedAction1.
     */
    public OnlineViewAction4(int index, OnlineView view, boolean flag) {
        this.variant = 1;
        this.flag = flag;
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OnlineView.flaggedAction0(index, view, flag);
            case 1:
                return OnlineView.flaggedAction1(index, view, flag);
            // Reached by variant 2 and by any other value besides 0 and 1.
            default:
                return OnlineView.flaggedAction2(index, view, flag);
        }
    }
}
