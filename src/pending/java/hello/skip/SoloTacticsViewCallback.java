/*
 * Binds a SoloTacticsView to one of seven static helpers and exposes the pair as a no-argument
 * callback that returns whatever the helper returns.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloTacticsViewCallback implements Function0 {
    /**
     * Final and set once at construction, so a given instance always calls the same helper.
     */
    public final int index;
    public final SoloTacticsView view;

    public SoloTacticsViewCallback(SoloTacticsView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        SoloTacticsView view = this.view;
        // Indexes 0 to 5 each pick a fixed helper, and any other value, not only 6, picks
        // bodyBuilder.
        switch (index) {
            case 0:
                return SoloTacticsView.syncSelectedFromRepo(view);
            case 1:
                return SoloTacticsView.tacticListBuilder(view);
            case 2:
                return SoloTacticsView.invokeBack(view);
            case 3:
                return SoloTacticsView.selectedStateHolder(view);
            case 4:
                return SoloTacticsView.classicTacticsBuilder(view);
            case 5:
                return SoloTacticsView.tabletBodyBuilder(view);
            default:
                return SoloTacticsView.bodyBuilder(view);
        }
    }
}
