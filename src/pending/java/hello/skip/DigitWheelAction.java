/*
 * Binds a ClassicDigitWheel and a digit position into a no-argument callback that raises or lowers
 * that digit when it fires.
 */
package hello.skip;

public final class DigitWheelAction implements kotlin.jvm.functions.Function0 {
    // Selects which wheel callback invoke() dispatches to.
    public final int index;
    public final ClassicDigitWheel wheel;
    public final int position;

    public DigitWheelAction(ClassicDigitWheel wheel, int position, int index) {
        this.index = index;
        this.wheel = wheel;
        this.position = position;
    }

    @Override
    public final java.lang.Object invoke() {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = ClassicDigitWheel.incrementValue(wheel, position);
                break;
            // Every index except 0 decrements, so only 0 reaches the increment path; the position
            // is passed through unchanged.
            default:
                rv = ClassicDigitWheel.decrementValue(wheel, position);
                break;
        }
        return rv;
    }
}
