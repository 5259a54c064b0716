/*
 * Adapts a KickerButton into a three-argument Kotlin function. It casts its arguments to a
 * ComposeContext, a Composer and an int, then forwards them with the stored button to either the
 * label or the background builder, as fixed by the kind given at construction.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class KickerButtonContentFunction implements Function3 {
    public final int kind;
    public final KickerButton view;

    public KickerButtonContentFunction(KickerButton kickerButton, int i) {
        this.kind = i;
        this.view = kickerButton;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeContext composeContext = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        // The third argument is unboxed before the switch. A null or non-Integer value fails here
        // with an exception, whatever the kind.
        int intValue = ((Integer) obj3).intValue();
        // Kind 0 builds the label, and every other kind builds the background.
        switch (this.kind) {
            case 0:
                return KickerButton.buttonLabel(this.view, composeContext, composer, intValue);
            default:
                return KickerButton.buttonBackground(this.view, composeContext, composer, intValue);
        }
    }
}
