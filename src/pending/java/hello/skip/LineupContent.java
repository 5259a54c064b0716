/*
 * A three-argument callback that captures a SoloLineupView and two double sizes. invoke forwards
 * the view, width and height, together with the cast Compose context, composer and Integer change
 * flags, to one of three static SoloLineupView content methods.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class LineupContent implements Function3 {
    // Selects which body this lambda runs
    public final int kind;
    public final SoloLineupView view;
    public final double width;
    public final double height;
    public LineupContent(SoloLineupView view, double width, double height, int kind) {
        this.kind = kind;
        this.view = view;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kind 0 chooses firstLineupContent and kind 1 secondLineupContent. Kind 2, or any other
        // value, chooses thirdLineupContent. All three receive the same width and height.
        switch (this.kind) {
        case 0:
            return SoloLineupView.firstLineupContent(this.view, this.width, this.height, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        case 1:
            return SoloLineupView.secondLineupContent(this.view, this.width, this.height, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        default:
            return SoloLineupView.thirdLineupContent(this.view, this.width, this.height, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        }
    }

}
