/*
 * A three-argument callback bound to one TrikotShirtView: invoke casts the Compose context, the
 * composer and the Integer change flags, then forwards them with the view to one of two static
 * shirt content methods.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class TrikotShirtContent implements Function3 {
    // Selects which body this lambda runs
    public final int kind;
    public final TrikotShirtView view;
    public TrikotShirtContent(TrikotShirtView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kind 0 chooses firstShirtContent; any other kind chooses secondShirtContent.
        switch (this.kind) {
        case 0:
            return TrikotShirtView.firstShirtContent(this.view, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        default:
            return TrikotShirtView.secondShirtContent(this.view, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        }
    }

}
