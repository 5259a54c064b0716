/*
 * Returns a ComposeBuilder around a PlayerBadge built from one player, two colours and the lineup
 * view. Each constructor sets its own kind, 0 or 1, and invoke passes the same four values to the
 * PlayerBadge overload whose parameter order matches that kind.
 */
package kicker.tribute.ui;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.ComposeBuilder;

public final class PlayerCellBuilder implements Function0 {
    public final int kind;
    public final Player player;
    public final Color primary;
    public final TributeLineupView host;
    public final Color secondary;

    public PlayerCellBuilder(Player player, Color primary, TributeLineupView tributeLineupView, Color secondary) {
        this.kind = 0;
        this.player = player;
        this.primary = primary;
        this.host = tributeLineupView;
        this.secondary = secondary;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Color secondary = this.secondary;
        Player player = this.player;
        TributeLineupView tributeLineupView = this.host;
        Color primary = this.primary;
        switch (kind) {
            case 0:
                return new ComposeBuilder(new PlayerBadge(player, primary, tributeLineupView, secondary));
            default:
                // Reached only through the second constructor, since kind is final and set to 0 or
                // 1 alone; no other kind can occur.
                return new ComposeBuilder(new PlayerBadge(primary, tributeLineupView, player, secondary));
        }
    }

    public PlayerCellBuilder(Color primary, TributeLineupView tributeLineupView, Player player, Color secondary) {
        this.kind = 1;
        this.primary = primary;
        this.host = tributeLineupView;
        this.player = player;
        this.secondary = secondary;
    }
}
