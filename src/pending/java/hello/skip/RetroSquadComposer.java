/*
 * Captures a PlayerDTO, a Color and a boolean, and renders through RetroSquadView when invoked
 * with a compose context, composer and int. Variant 0 calls playerBadge and every other variant
 * calls playerRow. Both calls get the same captured values in the same order, so only the variant
 * decides which content is produced.
 */
package hello.skip;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.Color;
import skip.ui.ComposeContext;

public final class RetroSquadComposer implements Function3 {
    // selects which body invoke() runs
    public final int variant;
    public final PlayerDTO p;
    public final Color color;
    /**
     * Constructor parameter z, passed as the third argument to both RetroSquadView functions.
     */
    public final boolean top;

    public RetroSquadComposer(PlayerDTO playerDTO, Color color, boolean z, int variant) {
        this.variant = variant;
        this.p = playerDTO;
        this.color = color;
        this.top = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        // The casts sit inside each branch, so they run only after a branch is chosen; a bad
        // argument throws the same ClassCastException in either branch.
        switch (this.variant) {
            case 0: {
                ComposeContext composeContext = (ComposeContext) o;
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                return RetroSquadView.playerBadge(this.p, this.color, this.top, composeContext, composer, intValue);
            }
            default: {
                ComposeContext composeContext = (ComposeContext) o;
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                return RetroSquadView.playerRow(this.p, this.color, this.top, composeContext, composer, intValue);
            }
        }
    }
}
