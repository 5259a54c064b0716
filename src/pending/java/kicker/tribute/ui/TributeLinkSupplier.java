/*
 * Defers building a player row until invoked, carrying the starter, captain and suspended flags,
 * the player and the tap handler unchanged into SoloPlayerRow. $idx, fixed at construction, picks
 * the row variant: 0 gives variant 0 and any other value gives variant 1, each wrapped in a
 * ComposeBuilder.
 */
package kicker.tribute.ui;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

/** Builds one of the two player row variants, chosen by index. */
public final class TributeLinkSupplier implements Function0 {
    public final boolean isStarter; public final boolean isCaptain; public final boolean isSuspended; public final Player player; public final TapHandler owner; public final int $idx;

    public TributeLinkSupplier(boolean isStarter, boolean isCaptain, boolean isSuspended, Player player, TapHandler owner, int $idx) {
        this.$idx = $idx;

        this.isStarter = isStarter;
        this.isCaptain = isCaptain;
        this.isSuspended = isSuspended;
        this.player = player;
        this.owner = owner;
    }

	@Override
	public final Object invoke() {
		switch ($idx) {
			case 0:
				return new skip.ui.ComposeBuilder(new SoloPlayerRow(isStarter, isCaptain, isSuspended, player, owner, 0));
			default:
				return new skip.ui.ComposeBuilder(new SoloPlayerRow(isStarter, isCaptain, isSuspended, player, owner, 1));
		}
	}
}
