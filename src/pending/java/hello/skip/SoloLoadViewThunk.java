/*
 * Defers one of twenty SoloLoadView builders until invoked. Each builder receives the same view
 * and SaveMetadata captured at construction. Two constructors accept the view and the save in
 * either order, with the selector last. The selector is passed explicitly, so unlike wrappers
 * whose constructor order sets the selector, the order here does not change which builder runs.
 */
package hello.skip;

import kicker.game.core.SaveMetadata;

import kotlin.jvm.functions.Function0;

public final class SoloLoadViewThunk implements Function0 {
    public final SoloLoadView view;
    public final int selector;
    /**
     * Holds the save record that the chosen builder reads. The field name and the constructor
     * parameter name differ, but it holds the same SaveMetadata.
     */
    public final SaveMetadata gameState;

    /**
     * View-first form, for call sites that already hold the view.
     */
    public SoloLoadViewThunk(SoloLoadView view, SaveMetadata save, int selector) {
        this.selector = selector;
        this.view = view;
        this.gameState = save;
    }

    /**
     * Gives the same result as the constructor above, for call sites that have the save before the
     * view.
     */
    public SoloLoadViewThunk(SaveMetadata save, SoloLoadView view, int selector) {
        this.selector = selector;
        this.gameState = save;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 18 each have their own builder. 19 and anything else, including negatives,
        // yield loadPlaceholder, so no selector raises an error here.
        switch (this.selector) {
            case 0:
                return SoloLoadView.loadHeader(this.view, this.gameState);
            case 1:
                return SoloLoadView.loadStatus(this.view, this.gameState);
            case 2:
                return SoloLoadView.loadProgress(this.view, this.gameState);
            case 3:
                return SoloLoadView.loadFooter(this.view, this.gameState);
            case 4:
                return SoloLoadView.loadButtons(this.view, this.gameState);
            case 5:
                return SoloLoadView.loadMessage(this.view, this.gameState);
            case 6:
                return SoloLoadView.loadDetails(this.view, this.gameState);
            case 7:
                return SoloLoadView.loadIcon(this.view, this.gameState);
            case 8:
                return SoloLoadView.loadSpinner(this.view, this.gameState);
            case 9:
                return SoloLoadView.loadCancel(this.view, this.gameState);
            case 10:
                return SoloLoadView.loadRetry(this.view, this.gameState);
            case 11:
                return SoloLoadView.loadSummary(this.view, this.gameState);
            case 12:
                return SoloLoadView.loadBody(this.view, this.gameState);
            case 13:
                return SoloLoadView.loadFooterRow(this.view, this.gameState);
            case 14:
                return SoloLoadView.loadTimer(this.view, this.gameState);
            case 15:
                return SoloLoadView.loadTip(this.view, this.gameState);
            case 16:
                return SoloLoadView.loadBanner(this.view, this.gameState);
            case 17:
                return SoloLoadView.loadTitleBar(this.view, this.gameState);
            case 18:
                return SoloLoadView.loadOverlay(this.view, this.gameState);
            default:
                return SoloLoadView.loadPlaceholder(this.view, this.gameState);
        }
    }
}
