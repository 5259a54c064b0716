/*
 * Captures two booleans, a PlayerDTO, a Color and a RetroLineupView. On invoke, as a zero-argument
 * Kotlin function, it passes all five in that fixed order to one of two static playerAction
 * methods on RetroLineupView.
 */
package hello.skip;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

// Runs one of the lineup's player callbacks, chosen by selector.
public final class RetroLineupViewDispatch implements Function0 {
    /**
     * All six fields are final; flag and flag2 are separate values and the call sites keep flag
     * first, flag2 second.
     */
    public final int selector; public final PlayerDTO dto; public final Color color; public final RetroLineupView view; public final boolean flag; public final boolean flag2;
    public RetroLineupViewDispatch(boolean flag, boolean flag2, PlayerDTO dto, Color color, RetroLineupView view, int selector) { this.selector = selector; this.flag = flag; this.flag2 = flag2; this.dto = dto; this.color = color; this.view = view; }

    @Override public final Object invoke() {
        int selector = this.selector; RetroLineupView view = this.view; Color color = this.color; PlayerDTO dto = this.dto; boolean flag2 = this.flag2; boolean flag = this.flag;
        switch (selector) {
            case 0: return RetroLineupView.playerAction0(flag, flag2, dto, color, view);
            // Only selector 0 reaches playerAction0; every other value, not just 1, runs
            // playerAction1.
            default: return RetroLineupView.playerAction1(flag, flag2, dto, color, view);
        }
    }
}
