/*
 * Binds a SoloPositionsView and exposes one of five of its static content blocks as a Function3.
 * Invoke casts its arguments to a context, a composer and an int once. It then forwards them with
 * the view to the block chosen by id.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloPositionsSwitch implements Function3 {
    // Selects which content block invoke renders.
    public final int id;
    public final SoloPositionsView positionsView;

    public SoloPositionsSwitch(SoloPositionsView positionsView, int id) {
        this.id = id;
        this.positionsView = positionsView;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int id = this.id;
        SoloPositionsView positionsView = this.positionsView;
        ComposeContext context = (ComposeContext) arg1;
        Composer composer = (Composer) arg2;
        // Unboxing fails with NullPointerException on null, whatever id is set.
        int intValue = (Integer) arg3;
        // Ids 0 to 3 each pick a named block; every other id renders bodyContent.
        switch (id) {
            case 0:
                return SoloPositionsView.optionenRowContent(positionsView, context, composer, intValue);
            case 1:
                return SoloPositionsView.leisteContent(positionsView, context, composer, intValue);
            case 2:
                return SoloPositionsView.topRowContent(positionsView, context, composer, intValue);
            case 3:
                return SoloPositionsView.rightColumnContent(positionsView, context, composer, intValue);
            default:
                return SoloPositionsView.bodyContent(positionsView, context, composer, intValue);
        }
    }
}
