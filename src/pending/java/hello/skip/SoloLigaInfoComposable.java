/*
 * Adapts two composable position content methods of a SoloLigaInfoView to Function3. The view and
 * a position are captured at construction. Invoke casts the context, composer and change flags and
 * passes them, after the view and position, to the method the index selects.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class SoloLigaInfoComposable implements Function3 {
    public final int index;
    public final SoloLigaInfoView view;
    public final int position;

    public SoloLigaInfoComposable(SoloLigaInfoView view, int position, int index) {
        this.index = index;
        this.view = view;
        this.position = position;
    }

    @Override
    public final Object invoke(Object contextValue, Object composerValue, Object changedValue) {
        // Only index 0 picks positionContent0. Every other value, whether 1, negative or larger,
        // runs positionContent1.
        int index = this.index;
        ComposeContext context = (ComposeContext) contextValue;
        Composer composer = (Composer) composerValue;
        int intValue = (Integer) changedValue;
        switch (index) {
            case 0:
                return SoloLigaInfoView.positionContent0(view, position, context, composer, intValue);
            default:
                return SoloLigaInfoView.positionContent1(view, position, context, composer, intValue);
        }
    }
}
