/*
 * A three-argument callback bound to one ClassicDigitWheel: invoke casts its arguments to the
 * Compose context, the composer and the Integer change flags, then passes them with the wheel to
 * one of four static ClassicDigitWheel composers chosen by kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class ClassicDigitWheelContent implements Function3 {
    // Selects which body this lambda runs
    public final int kind;
    public final ClassicDigitWheel wheel;
    public ClassicDigitWheelContent(ClassicDigitWheel wheel, int kind) {
        this.kind = kind;
        this.wheel = wheel;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kinds 0, 1 and 2 choose the decrement arrow, the digits and the increment arrow. Kind 3,
        // or any other value, falls through to composeBody.
        switch (this.kind) {
        case 0:
            return ClassicDigitWheel.composeDecrementArrow(this.wheel, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        case 1:
            return ClassicDigitWheel.composeDigits(this.wheel, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        case 2:
            return ClassicDigitWheel.composeIncrementArrow(this.wheel, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        default:
            return ClassicDigitWheel.composeBody(this.wheel, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        }
    }

}
