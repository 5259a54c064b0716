/*
 * Captures an array, a position within it and the SoloMiscView. A no-argument callback then runs
 * one of three item actions, select, previous or next, passing all three values unchanged.
 */
package hello.skip;

public final class MiscArrayAction implements kotlin.jvm.functions.Function0 {
    // Selects which view callback invoke() dispatches to.
    public final int index;
    public final skip.lib.Array items;
    /**
     * Fixed at construction; invoke() does no range checking and passes it on as is.
     */
    public final int position;
    public final SoloMiscView view;

    public MiscArrayAction(skip.lib.Array items, int position, SoloMiscView view, int index) {
        this.index = index;
        this.items = items;
        this.position = position;
        this.view = view;
    }

    @Override
    public final java.lang.Object invoke() {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = SoloMiscView.selectItemAction(items, position, view);
                break;
            case 1:
                rv = SoloMiscView.previousItemAction(items, position, view);
                break;
            // Index 2 and all other unlisted values run the next-item action.
            default:
                rv = SoloMiscView.nextItemAction(items, position, view);
                break;
        }
        return rv;
    }
}
