/*
 * Returns a ComposeBuilder around TransferDialogContent for one player, transfer view and enabled
 * flag. The first constructor fixes kind at 0; the other two take the kind as an argument and
 * differ only in parameter order. In invoke, each kind calls a TransferDialogContent constructor
 * with its own argument order and, for kinds other than 0, an extra index.
 */
package kicker.tribute.ui;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PlayerActionBuilder implements Function0 {
    public final int kind;
    public final Player player;
    public final TributeTransferView context;
    public final boolean enabled;

    public PlayerActionBuilder(boolean enabled, TributeTransferView tributeTransferView, Player player) {
        this.kind = 0;
        this.enabled = enabled;
        this.context = tributeTransferView;
        this.player = player;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        TributeTransferView tributeTransferView = this.context;
        Player player = this.player;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                // Kind 0 uses the three-argument overload; kinds 1, 2, 3 and any other kind pass
                // indices 2, 3, 0 and 4, so the index does not equal the kind.
                return new ComposeBuilder(new TransferDialogContent(enabled, tributeTransferView, player));
            case 1:
                return new ComposeBuilder(new TransferDialogContent(enabled, player, tributeTransferView, 2));
            case 2:
                return new ComposeBuilder(new TransferDialogContent(player, tributeTransferView, enabled, 3));
            case 3:
                return new ComposeBuilder(new TransferDialogContent(player, tributeTransferView, enabled, 0));
            default:
                return new ComposeBuilder(new TransferDialogContent(enabled, player, tributeTransferView, 4));
        }
    }

    public PlayerActionBuilder(boolean enabled, Player player, TributeTransferView tributeTransferView, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.player = player;
        this.context = tributeTransferView;
    }

    public PlayerActionBuilder(Player player, TributeTransferView tributeTransferView, boolean enabled, int kind) {
        this.kind = kind;
        this.player = player;
        this.context = tributeTransferView;
        this.enabled = enabled;
    }
}
