/*
 * A three-argument callback that captures a NegotiateScreen and two ints. invoke forwards them in
 * stored order, with the cast Compose context, composer and Integer change flags, to one of two
 * static duration-option methods on NegotiateScreen.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class NegotiateScreenContent implements Function3 {
    // Selects which body this lambda runs
    public final int kind;
    public final NegotiateScreen screen;
    public final int firstValue;
    public final int secondValue;
    public NegotiateScreenContent(NegotiateScreen screen, int firstValue, int secondValue, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kind 0 builds tabletDurationOptionsRow; any other kind builds
        // tabletDurationOptionsContent from the same two ints.
        switch (this.kind) {
        case 0:
            return NegotiateScreen.tabletDurationOptionsRow(this.screen, this.firstValue, this.secondValue, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        default:
            return NegotiateScreen.tabletDurationOptionsContent(this.screen, this.firstValue, this.secondValue, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        }
    }

}
