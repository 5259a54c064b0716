/*
 * Renders one Tuple2 entry of SoloMiscView through a Function3 over a compose context, a composer
 * and a change mask. Variant 0 forwards to entryContent and any other value to detailContent, each
 * with the captured view and tuple first.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.lib.Tuple2;
import skip.ui.ComposeContext;

public final class MiscContent implements Function3 {
    public final int variant;
    public final SoloMiscView view;
    public final Tuple2 tuple;

    public MiscContent(SoloMiscView view, Tuple2 tuple, int variant) {
        this.variant = variant;
        this.view = view;
        this.tuple = tuple;
    }

    @Override
    public final Object invoke(Object contextObject, Object composerObject, Object changedObject) {
        int variant = this.variant;
        SoloMiscView view = this.view;
        // The tuple is passed on as stored; its element types are whatever the caller supplied at
        // construction.
        Tuple2 tuple = this.tuple;
        ComposeContext composeContext = (ComposeContext)contextObject;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        int i = (Integer)changedObject;
        switch (variant) {
            case 0:
                return SoloMiscView.entryContent(view, tuple, composeContext, composer, i);
            default:
                return SoloMiscView.detailContent(view, tuple, composeContext, composer, i);
        }
    }
}
