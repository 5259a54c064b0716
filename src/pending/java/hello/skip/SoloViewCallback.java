/*
 * Supplies SoloView's four top-level composers (body, content, phase and a second body) through
 * Compose's three-argument content lambda, choosing by the selector captured with the view.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloViewCallback implements Function3 {
    // Selects which SoloView method invoke() forwards to.
    public final int $id;
    public final SoloView  soloView;

    public SoloViewCallback(SoloView view, int functionId) {
        this.$id = functionId;
        soloView = view;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ComposeContext context = (ComposeContext) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        switch ($id) {
            case 0: return SoloView.composeBody(soloView, context, composer, changed);
            case 1: return SoloView.composeContent(soloView, context, composer, changed);
            case 2: return SoloView.composePhase(soloView, context, composer, changed);
             // Selector 3 and every unmatched value run composeBody2, not composeBody.
             default: return SoloView.composeBody2(soloView, context, composer, changed);
}}}
