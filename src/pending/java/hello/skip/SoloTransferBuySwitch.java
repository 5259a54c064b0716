/*
 * Holds a player, a color and a SoloTransferBuyView, and runs one of six buy actions on them when
 * invoked with no arguments. Every action receives the same three values in the order player,
 * view, color.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

// Runs the SoloTransferBuyView action for the captured player; kind selects which one.
public final class SoloTransferBuySwitch implements Function0 {
    public final int kind;
    public final Player player;
    public final Color color;
    public final SoloTransferBuyView view;

    /**
     * General form, in which the caller supplies kind.
     */
    public SoloTransferBuySwitch(Player player, Color color, SoloTransferBuyView view, int kind) {
        this.kind = kind;
        this.player = player;
        this.color = color;
        this.view = view;
    }

    /**
     * Shortcut for kind 2. Its view comes before its color, unlike the other constructor, and
     * since the two have different types, mixing them up is a compile error.
     */
    public SoloTransferBuySwitch(Player player, SoloTransferBuyView view, Color color) {
        this.kind = 2;
        this.player = player;
        this.view = view;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 pick their own action, and 5 or any other value runs buyAction5.
        switch (this.kind) {
            case 0:
                return SoloTransferBuyView.buyAction0(this.player, this.view, this.color);
            case 1:
                return SoloTransferBuyView.buyAction1(this.player, this.view, this.color);
            case 2:
                return SoloTransferBuyView.buyAction2(this.player, this.view, this.color);
            case 3:
                return SoloTransferBuyView.buyAction3(this.player, this.view, this.color);
            case 4:
                return SoloTransferBuyView.buyAction4(this.player, this.view, this.color);
            default:
                return SoloTransferBuyView.buyAction5(this.player, this.view, this.color);
        }
    }
}
