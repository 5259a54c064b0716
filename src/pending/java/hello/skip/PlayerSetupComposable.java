/*
 * Composable body for SoloPlayerSetupView that forwards the view, a Binding and a name string to
 * one of two setup content functions. The constructor used fixes the selector: the (view, binding,
 * name) order gives 1, and the (binding, name, view) order gives 0. Swapping the argument order at
 * a call therefore changes what is rendered.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.Binding;
import skip.ui.ComposeContext;

public final class PlayerSetupComposable implements Function3<Object, Object, Object, Object> {
    @Override public Object invoke(Object z0, Object z1, Object z2) {
        switch (selector) {
        case 0:
            return SoloPlayerSetupView.firstSetupContent(view, binding, name, (ComposeContext) z0, (Composer) z1, (int) z2);
        // Reached with selector 1, which only the first constructor sets.
        default:
            return SoloPlayerSetupView.secondSetupContent(view, binding, name, (ComposeContext) z0, (Composer) z1, (int) z2);
        }
    }
    // Chooses which content invoke() renders.
    public final int selector;
    public final SoloPlayerSetupView view;
    public final Binding binding;
    public final String name;

    public PlayerSetupComposable(SoloPlayerSetupView view, Binding binding, String name) {
        this.selector = 1;
        this.view = view;
        this.binding = binding;
        this.name = name;
    }
    public PlayerSetupComposable(Binding binding, String name, SoloPlayerSetupView view) {
        this.selector = 0;
        this.binding = binding;
        this.name = name;
        this.view = view;
    }
}
