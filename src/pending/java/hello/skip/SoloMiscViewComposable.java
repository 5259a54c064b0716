/*
 * Wraps a SoloMiscView, a Binding and an integer index as a Compose content lambda. It renders one
 * of four bindingContent bodies, passing those three values ahead of the ComposeContext, Composer
 * and flag it is called with.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.Binding;
import skip.ui.ComposeContext;

public final class SoloMiscViewComposable implements Function3 {

    // Selects which content body invoke renders.
    public final int kind;

    public final SoloMiscView view;

    public final Binding binding;

    public final int index;

    /**
     * The constructor takes binding, index and view in the order invoke passes them on, with kind
     * last.
     */
    public SoloMiscViewComposable(Binding binding, int i, SoloMiscView soloMiscView, int i2) {
        this.kind = i2;
        this.binding = binding;
        this.index = i;
        this.view = soloMiscView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kinds 0 to 2 select their own body; any other value renders bindingContent3.
        switch (this.kind) {
            case 0:
                return SoloMiscView.bindingContent0(this.binding, this.index, this.view, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return SoloMiscView.bindingContent1(this.binding, this.index, this.view, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return SoloMiscView.bindingContent2(this.binding, this.index, this.view, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            default:
                return SoloMiscView.bindingContent3(this.binding, this.index, this.view, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
