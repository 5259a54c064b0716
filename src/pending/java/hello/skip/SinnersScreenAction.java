/*
 * Packs eight no-argument callbacks of a SinnersScreen into a Function0. The index fixed at
 * construction decides which static action method receives the captured screen on each invoke, and
 * that method's result is returned unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SinnersScreenAction implements Function0 {
    public final int index;
    public final SinnersScreen screen;

    public SinnersScreenAction(SinnersScreen screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        SinnersScreen screen = this.screen;
        // Values 0 to 6 pick action0 to action6. Anything else, including negative numbers, runs
        // action7.
        switch (index) {
            case 0:
                return SinnersScreen.action0(screen);
            case 1:
                return SinnersScreen.action1(screen);
            case 2:
                return SinnersScreen.action2(screen);
            case 3:
                return SinnersScreen.action3(screen);
            case 4:
                return SinnersScreen.action4(screen);
            case 5:
                return SinnersScreen.action5(screen);
            case 6:
                return SinnersScreen.action6(screen);
            default:
                return SinnersScreen.action7(screen);
        }
    }
}
