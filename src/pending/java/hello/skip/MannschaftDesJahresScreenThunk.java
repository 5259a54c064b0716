/*
 * No-argument action bound to a MannschaftDesJahresScreen. It runs squadHeaderAction for selector
 * 0 and squadFooterAction for any other selector, and returns that method's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class MannschaftDesJahresScreenThunk implements Function0 {
    public final MannschaftDesJahresScreen screen;
    public final int selector;

    public MannschaftDesJahresScreenThunk(MannschaftDesJahresScreen screen, int selector) {
        this.selector = selector;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return MannschaftDesJahresScreen.squadHeaderAction(this.screen);
            default:
                return MannschaftDesJahresScreen.squadFooterAction(this.screen);
        }
    }
}
