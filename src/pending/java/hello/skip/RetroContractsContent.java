/*
 * Composable content for one contract entry. It captures a PlayerDTO and a flag, and invoke casts
 * the context and Composer, unboxes the change flags and passes all five values to
 * contractContent0 or contractContent1.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroContractsContent implements Function3 {
    // Selects which composable body invoke() runs.
    public final int kind;
    public final PlayerDTO player;
    public final boolean flag;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int changed;
        ComposeContext context = (ComposeContext)p1;
        Composer composer = (Composer)p2;
        changed = (Integer)p3;
        switch(kind) {
            case 0 -> {
                return RetroContractsView.contractContent0(this.player, this.flag, context, composer, changed);
            }
            // Any kind other than 0 renders through contractContent1.
            default -> {
                return RetroContractsView.contractContent1(this.player, this.flag, context, composer, changed);
            }
        }
    }

    /**
     * Nothing here ties the flag to the kind; both branches receive it unchanged.
     */
    public RetroContractsContent(PlayerDTO player, boolean flag, int kind) {
        this.kind = kind;
        this.player = player;
        this.flag = flag;
    }
}
