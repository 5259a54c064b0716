/*
 * Exposes the four composable sections of RetroTacticsView as Function3 values: formation, lineup,
 * bench and instructions. Each takes a compose context, a composer and an Integer change mask and
 * forwards them with the captured view.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class TacticsContent implements Function3 {
    public final int variant;
    public final RetroTacticsView view;

    /**
     * Unlike most sibling wrappers, the variant comes first here and the view second.
     */
    public TacticsContent(int variant, RetroTacticsView view) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke(Object contextObject, Object composerObject, Object changedObject) {
        int variant = this.variant;
        RetroTacticsView view = this.view;
        ComposeContext composeContext = (ComposeContext)contextObject;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        int i = (Integer)changedObject;
        switch (variant) {
            case 0:
                return RetroTacticsView.formationContent(view, composeContext, composer, i);
            case 1:
                return RetroTacticsView.lineupContent(view, composeContext, composer, i);
            case 2:
                return RetroTacticsView.benchContent(view, composeContext, composer, i);
            // Variant 3 and any value outside 0 to 2 render instructionsContent.
            default:
                return RetroTacticsView.instructionsContent(view, composeContext, composer, i);
        }
    }
}
