/*
 * Wraps a ClassicDigitWheel so one of its static one-argument functions can be passed as a Kotlin
 * function; caseIndex decides which function runs and how the single argument is cast.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Set;

/**
 * One-argument function literal of {@link ClassicDigitWheel}, selected by caseIndex.
 */
public final class ClassicDigitWheelThunk implements Function1<Object, Object> {
    public final int caseIndex;
    public final ClassicDigitWheel wheel;

    public ClassicDigitWheelThunk(ClassicDigitWheel wheel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.wheel = wheel;
    }

    @Override
    public final Object invoke(Object p1) {
        // Case 0 needs an Integer and any other case a skip.lib Set; a value of another type
        // throws ClassCastException before the target runs.
        switch (this.caseIndex) {
            case 0:
                return ClassicDigitWheel.digitPositionView(this.wheel, ((Integer) p1));
            default:
                return ClassicDigitWheel.applySeparators(this.wheel, ((Set) p1));
        }
    }
}
