/*
 * Wraps a RankedListScreen with a kind code so that one Function0 class can stand in for ten
 * no-argument actions on that screen. invoke() passes the stored screen to the static
 * RankedListScreen method selected by kind and returns its result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RankedListAction implements Function0 {
    // Selects which action invoke() dispatches to.
    public final int kind;
    public final RankedListScreen screen;

    public RankedListAction(RankedListScreen rankedListScreen, int kind) {
        this.kind = kind;
        this.screen = rankedListScreen;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 8 each have a case. Kind 9 and any value outside 0 to 8 run
        // rankedListAction9, so an out-of-range kind does not throw.
        switch (this.kind) {
            case 0:
                return RankedListScreen.rankedListAction0(this.screen);
            case 1:
                return RankedListScreen.rankedListAction1(this.screen);
            case 2:
                return RankedListScreen.rankedListAction2(this.screen);
            case 3:
                return RankedListScreen.rankedListAction3(this.screen);
            case 4:
                return RankedListScreen.rankedListAction4(this.screen);
            case 5:
                return RankedListScreen.rankedListAction5(this.screen);
            case 6:
                return RankedListScreen.rankedListAction6(this.screen);
            case 7:
                return RankedListScreen.rankedListAction7(this.screen);
            case 8:
                return RankedListScreen.rankedListAction8(this.screen);
            default:
                return RankedListScreen.rankedListAction9(this.screen);
        }
    }
}
