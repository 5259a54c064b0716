/*
 * Defers building a PlayerListRowContent for one player, for either a LineupSelectionView or a
 * TributeLineupView. The constructor used fixes kind and so the view type: the overload taking a
 * TributeLineupView gives kind 1, and the one taking a LineupSelectionView gives kind 0. The view
 * field is typed as View and cast back in invoke, and that cast matches the constructor that set
 * the field.
 */
package kicker.classic.phone.ui;

import kicker.game.core.Player;
import kicker.tribute.ui.TributeLineupView;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class PlayerRowBuilder implements Function0 {
    public final int kind;
    /**
     * Holds either view type; kind tells which one, and the cast in invoke relies on that pairing.
     */
    public final View view;
    public final Player player;
    public final boolean firstFlag;
    public final Color tint;
    public final boolean secondFlag;

    public PlayerRowBuilder(TributeLineupView view, Player player, boolean firstFlag, Color tint, boolean secondFlag) {
        kind = 1;
        this.view = view;
        this.player = player;
        this.firstFlag = firstFlag;
        this.tint = tint;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        View view = this.view;
        switch (kind) {
            case 0:
                {
                    LineupSelectionView lineupSelectionView = (LineupSelectionView) view;
                    return new ComposeBuilder(new PlayerListRowContent(firstFlag, secondFlag, lineupSelectionView, player, tint));
                }
            default:
                {
                    TributeLineupView lineupView = (TributeLineupView) view;
                    // This PlayerListRowContent constructor takes the flags separated by the
                    // player and tint and an explicit variant 1, unlike the call in kind 0.
                    return new ComposeBuilder(new PlayerListRowContent(lineupView, player, firstFlag, tint, secondFlag, 1));
                }
        }
    }

    public PlayerRowBuilder(boolean firstFlag, boolean secondFlag, LineupSelectionView view, Player player, Color tint) {
        kind = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.view = view;
        this.player = player;
        this.tint = tint;
    }
}
