/*
 * Routes one-argument callbacks from SoloLoadView to the matching static handler, with the view
 * attached. The argument is a chosen SaveMetadata, a scroll offset or a selection Set.
 */
package hello.skip;

import kicker.game.core.SaveMetadata;

import kotlin.jvm.functions.Function1;

import skip.lib.CGPoint;
import skip.lib.Set;

public final class SoloLoadLambda implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final SoloLoadView view;
    public SoloLoadLambda(SoloLoadView view, int i) {
        this.index = i;
        this.view = view;
    }
	@Override
	@SuppressWarnings("unchecked")
	public Object invoke(Object p0) {
        // Indexes 0 and 3 and the default branch all take SaveMetadata, for load, delete and
        // rename. An argument of the wrong type throws ClassCastException.
        switch (index) {
            case 0: return SoloLoadView.loadSave(view, (SaveMetadata)p0);
            case 1: return SoloLoadView.scrollOffsetChanged(view, (CGPoint)p0);
            case 2: return SoloLoadView.selectionChanged(view, (Set)p0);
            case 3: return SoloLoadView.deleteSave(view, (SaveMetadata)p0);
            default: return SoloLoadView.renameSave(view, (SaveMetadata)p0);
        }
    }
};
