/*
 * Composes a SoloMiscView card keyed by a string and tied to a Binding, either as a navigation
 * card or as a plain card. It forwards the key, view and binding with the received arguments.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.Binding;
import skip.ui.ComposeContext;

public final class SoloMiscComposer implements Function3 {
    public final int kind;
    public final String key;
    public final SoloMiscView view;
    public final Binding binding;

    // kind selects which SoloMiscView card body is composed
    @Override
    public final Object invoke(Object composeContext, Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                return SoloMiscView.navCardContent(this.key, this.view, this.binding, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            default: {
                return SoloMiscView.cardContent(this.key, this.view, this.binding, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
        }
    }

    /**
     * Putting the binding before the view gives kind 0, the nav card.
     */
    public SoloMiscComposer(String key, Binding binding, SoloMiscView view) {
        this.kind = 0;
        this.key = key;
        this.binding = binding;
        this.view = view;
    }

    /**
     * Putting the view before the binding gives kind 1, the plain card; only the argument order
     * separates the two constructors.
     */
    public SoloMiscComposer(String key, SoloMiscView view, Binding binding) {
        this.kind = 1;
        this.key = key;
        this.view = view;
        this.binding = binding;
    }
}
