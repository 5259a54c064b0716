/*
 * Takes its ComposeContext at construction instead of at call time, so invoke receives only a
 * composer and an int. It then calls a SoloMatchDayView function: scoreboardContent for variant 0,
 * tickerContent for 1, or controlsContent for any other value. Every invocation reuses the same
 * captured context.
 */
package hello.skip;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloMatchDayComposer implements Function2 {
    // selects which body invoke() runs
    public final int variant;
    public final SoloMatchDayView view;
    public final ComposeContext localContext;

    public SoloMatchDayComposer(SoloMatchDayView soloMatchDayView, ComposeContext composeContext, int variant) {
        this.variant = variant;
        this.view = soloMatchDayView;
        this.localContext = composeContext;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // Only the composer and the int come from the arguments; the context comes from the field
        // and needs no cast.
        int i = this.variant;
        ComposeContext composeContext = this.localContext;
        SoloMatchDayView soloMatchDayView = this.view;
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        switch (i) {
            case 0:
                return SoloMatchDayView.scoreboardContent(soloMatchDayView, composeContext, composer, intValue);
            case 1:
                return SoloMatchDayView.tickerContent(soloMatchDayView, composeContext, composer, intValue);
            default:
                return SoloMatchDayView.controlsContent(soloMatchDayView, composeContext, composer, intValue);
        }
    }
}
