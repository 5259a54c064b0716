/*
 * Forwards a three-argument composable call to one of three slot-content methods of
 * RetroPositionsView. The captured slot number, PlayerDTO and view are passed ahead of the
 * context, composer and change value.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composable lambdas of RetroPositionsView that capture a slot and a player, selected by op.
public final class RetroPositionsDispatch implements Function3 {
    public final int slot;
    public final PlayerDTO dto;
    public final RetroPositionsView self;
    public final int op;

    /**
     * Without an op argument the instance is fixed to op 1, so it always invokes
     * composeSlotContent1.
     */
    public RetroPositionsDispatch(int slot, PlayerDTO dto, RetroPositionsView self) {
        this.slot = slot;
        this.dto = dto;
        this.self = self;
        this.op = 1;
    }

    public RetroPositionsDispatch(int slot, PlayerDTO dto, RetroPositionsView self, int op) {
        this.slot = slot;
        this.dto = dto;
        this.self = self;
        this.op = op;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        // Ops 0 and 1 pick their numbered methods, and any other value picks composeSlotContent2.
        switch (op) {
            case 0: return RetroPositionsView.composeSlotContent0(slot, dto, self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 1: return RetroPositionsView.composeSlotContent1(slot, dto, self, (ComposeContext) a, (Composer) b, (Integer) c);
            default: return RetroPositionsView.composeSlotContent2(slot, dto, self, (ComposeContext) a, (Composer) b, (Integer) c);
        }
    }
}
