/*
 * Captures a player, a yellow flag, two colours and the owning SoloContractsView as a no-argument
 * action; invoke forwards all five in constructor order to extendContract when kind is 0,
 * otherwise to releasePlayer.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

/** Player action of the contracts view; {@code kind} selects the handler. */
public final class SoloContractsThunk2 implements Function0 {
    public final int kind;
    public final Color accentColor;
    public final Color color;
    public final Player player;
    public final SoloContractsView view;
    public final boolean yellow;

    /**
     * color and accentColor have the same type, so a call site that swaps them still compiles;
     * invoke always passes color before accentColor.
     */
    public SoloContractsThunk2(Player player, boolean yellow, Color color, Color accentColor, SoloContractsView soloContractsView, int i) {
        this.kind = i;
        this.player = player;
        this.yellow = yellow;
        this.color = color;
        this.accentColor = accentColor;
        this.view = soloContractsView;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return SoloContractsView.releasePlayer(this.player, this.yellow, this.color, this.accentColor, this.view);
        }
        return SoloContractsView.extendContract(this.player, this.yellow, this.color, this.accentColor, this.view);
    }
}
