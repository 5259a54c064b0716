/*
 * Packs an OnlineView and an index with a kind code so that one Function0 can stand in for eleven
 * different index-bound actions of that view. invoke() takes no arguments. It passes the stored
 * view and index to the OnlineView static method picked by kind and returns that method's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class OnlineIndexedAction implements Function0 {
    // Selects which action invoke() dispatches to.
    public final int kind;
    public final OnlineView view;
    /**
     * Fixed at construction and passed unchanged to whichever action runs, so each instance is
     * tied to one index.
     */
    public final int index;

    public OnlineIndexedAction(OnlineView onlineView, int index, int kind) {
        this.kind = kind;
        this.view = onlineView;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 9 each map to their own method, and 10 or any other value falls to
        // indexedAction10.
        switch (this.kind) {
            case 0:
                return OnlineView.indexedAction0(this.view, this.index);
            case 1:
                return OnlineView.indexedAction1(this.view, this.index);
            case 2:
                return OnlineView.indexedAction2(this.view, this.index);
            case 3:
                return OnlineView.indexedAction3(this.view, this.index);
            case 4:
                return OnlineView.indexedAction4(this.view, this.index);
            case 5:
                return OnlineView.indexedAction5(this.view, this.index);
            case 6:
                return OnlineView.indexedAction6(this.view, this.index);
            case 7:
                return OnlineView.indexedAction7(this.view, this.index);
            case 8:
                return OnlineView.indexedAction8(this.view, this.index);
            case 9:
                return OnlineView.indexedAction9(this.view, this.index);
            default:
                return OnlineView.indexedAction10(this.view, this.index);
        }
    }
}
