/*
 * Wraps a ClassicDigitWheel and a selector as a no-argument Kotlin function. invoke forwards the
 * wheel to one of three static ClassicDigitWheel builders and returns that builder's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class ClassicDigitWheelThunk2 implements Function0 {
    public final ClassicDigitWheel wheel;
    public final int selector;

    public ClassicDigitWheelThunk2(ClassicDigitWheel classicDigitWheel, int selector) {
        this.selector = selector;
        this.wheel = classicDigitWheel;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 pick the arrow views. Every other value, not just 2, falls through to
        // digitsView.
        switch (this.selector) {
            case 0:
                return ClassicDigitWheel.incrementArrowView(this.wheel);
            case 1:
                return ClassicDigitWheel.decrementArrowView(this.wheel);
            default:
                return ClassicDigitWheel.digitsView(this.wheel);
        }
    }
}
