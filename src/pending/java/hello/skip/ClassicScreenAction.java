/*
 * Zero-argument callback that runs one of three ClassicScreen actions on the captured screen and
 * returns the action's result. Selectors 0 and 1 pick the first two; any other value, negatives
 * included, runs the third.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class ClassicScreenAction implements Function0<Object> {
    @Override public Object invoke() {
        switch (selector) {
        case 0:
            return ClassicScreen.firstClassicAction(screen);
        case 1:
            return ClassicScreen.secondClassicAction(screen);
        default:
            return ClassicScreen.thirdClassicAction(screen);
        }
    }
    // Chooses which callback invoke() runs.
    public final int selector;
    public final ClassicScreen screen;

    public ClassicScreenAction(ClassicScreen screen, int selector) {
        this.selector = selector;
        this.screen = screen;
    }
}
