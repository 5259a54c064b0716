/*
 * A three-argument callback bound to one KickerBigButton: invoke casts the Compose context, the
 * composer and the Integer change flags, then forwards them with the button to a static
 * KickerBigButton content method.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class KickerBigButtonContent implements Function3 {
    // Selects which body this lambda runs
    public final int kind;
    public final KickerBigButton button;
    public KickerBigButtonContent(KickerBigButton button, int kind) {
        this.kind = kind;
        this.button = button;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kind 0 chooses firstButtonContent; any other kind chooses secondButtonContent.
        switch (this.kind) {
        case 0:
            return KickerBigButton.firstButtonContent(this.button, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        default:
            return KickerBigButton.secondButtonContent(this.button, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        }
    }

}
