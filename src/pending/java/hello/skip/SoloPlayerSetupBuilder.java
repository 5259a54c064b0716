/*
 * Acts as a three-argument Kotlin function that captures a SoloPlayerSetupView and a Binding. It
 * forwards both, with the compose arguments, to setupContent0 when index is 0 and to setupContent1
 * for any other index.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.Binding;
import skip.ui.ComposeContext;

// Dispatches to one of SoloPlayerSetupView's content lambdas, selected by index.
public final class SoloPlayerSetupBuilder implements Function3 {
    public final int index;
    public final SoloPlayerSetupView view;
    public final Binding binding;

    /**
     * The index is chosen by the caller and not checked, so only 0 reaches setupContent0.
     */
    public SoloPlayerSetupBuilder(SoloPlayerSetupView view, Binding binding, int index) {
        this.index = index;
        this.view = view;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.index) {
            case 0:
                return SoloPlayerSetupView.setupContent0(this.view, this.binding, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            default:
                return SoloPlayerSetupView.setupContent1(this.view, this.binding, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
        }
    }
}
