/*
 * Captures a ClassicDigitWheel and an int value as a no-argument action that hands both to
 * digitAction0 or digitAction1.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class ClassicDigitWheelAction implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final ClassicDigitWheel wheel;
    public final int value;

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0 -> {
                return ClassicDigitWheel.digitAction0(this.wheel, this.value);
            }
            // Any kind other than 0 selects digitAction1, so kind 1 and kind 7 behave the same.
            default -> {
                return ClassicDigitWheel.digitAction1(this.wheel, this.value);
            }
        }
    }

    public ClassicDigitWheelAction(ClassicDigitWheel wheel, int value, int kind) {
        this.kind = kind;
        this.wheel = wheel;
        this.value = value;
    }
}
