/*
 * Captures a boolean, a PlayerPosition and a SoloPositionsView, and acts as a Function3 that
 * renders either a position label or a position slot. invoke() passes the captured values in that
 * order, followed by the render arguments.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.game.core.PlayerPosition;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloPositionsContent implements Function3 {
    // Selects which content body invoke() renders.
    public final int kind;
    public final boolean flag;
    public final PlayerPosition position;
    public final SoloPositionsView view;
    /**
     * The kind is the last argument, and the other arguments keep the order in which they are
     * passed to the targets.
     */
    public SoloPositionsContent(boolean z, PlayerPosition playerPosition, SoloPositionsView soloPositionsView, int i) {
        this.kind = i;
        this.flag = z;
        this.position = playerPosition;
        this.view = soloPositionsView;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return SoloPositionsView.positionLabelContent(this.flag, this.position, this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Every kind other than 0 renders the slot.
            default:
                return SoloPositionsView.positionSlotContent(this.flag, this.position, this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
