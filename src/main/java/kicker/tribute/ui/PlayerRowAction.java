/*
 * Defers building a player row for the contracts view. The captured player, expiring flag, view
 * and two colours are passed unchanged to ContractPlayerRow, and kind chooses its variant. Kind 0 gives
 * variant 0 and every other kind gives variant 1, so only two variants can be reached.
 */
package kicker.tribute.ui;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.ComposeBuilder;

public final class PlayerRowAction implements Function0 {
    public final int kind;
    public final Player player;
    public final boolean expiring;
    public final TributeContractsView contractsView;
    public final Color nameColor;
    public final Color detailColor;

    public PlayerRowAction(Player player, boolean expiring, TributeContractsView tributeContractsView, Color nameColor, Color detailColor, int kind) {
        this.kind = kind;
        this.player = player;
        this.expiring = expiring;
        this.contractsView = tributeContractsView;
        this.nameColor = nameColor;
        this.detailColor = detailColor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ComposeBuilder((kotlin.jvm.functions.Function3) new ContractPlayerRow(this.player, this.expiring, this.contractsView, this.nameColor, this.detailColor, 0));
            default:
                return new ComposeBuilder((kotlin.jvm.functions.Function3) new ContractPlayerRow(this.player, this.expiring, this.contractsView, this.nameColor, this.detailColor, 1));
        }
    }
}
