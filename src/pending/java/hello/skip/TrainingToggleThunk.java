/*
 * Deferred toggle actions for training and lineup screens. Each instance captures an enabled flag,
 * a selected flag, a view and a player, and invoke uses the selector to pick the screen. Selectors
 * 0 and 1 delegate to a static togglePlayer, and 2 wraps a HubScreenFunction in a ComposeBuilder.
 * Selector 3 and the default change the view's selection set in place and return Unit.
 */
package hello.skip;

import kicker.classic.phone.ui.ClassicTrainingView;
import kicker.classic.phone.ui.LineupSelectionView;
import kicker.game.core.Player;
import kicker.online.core.PlayerDTO;
import kicker.tribute.ui.TributeTrainingView;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class TrainingToggleThunk implements Function0 {
    // selects which callback invoke() runs
    public final int selector;

    public final boolean enabled;
    public final boolean selected;
    /**
     * View and player are declared as View and Object so one class can carry different view and
     * player types; each branch casts them back.
     */
    public final View view;
    public final Object player;

    /**
     * Always selector 0, pairing a RetroTrainingView with a PlayerDTO.
     */
    public TrainingToggleThunk(boolean enabled, boolean selected, RetroTrainingView view, PlayerDTO player) {
        this.selector = 0;
        this.enabled = enabled;
        this.view = view;
        this.selected = selected;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return RetroTrainingView.togglePlayer(this.enabled, this.selected, (RetroTrainingView)this.view, (PlayerDTO)this.player);
            case 1:
                return SoloTrainingView.togglePlayer(this.enabled, this.selected, (SoloTrainingView)this.view, (Player)this.player);
            case 2:
                // Builds no toggle result itself; it returns a ComposeBuilder whose content
                // function receives the same four values.
                return new ComposeBuilder(new HubScreenFunction(this.enabled, this.selected, (LineupSelectionView)this.view, (Player)this.player));
            case 3:
                // toggles the player's id in the selection: selected ones are removed, others added
                if (this.enabled) {
                    if (this.selected) {
                        Comparable comparable = (Comparable)((ClassicTrainingView)this.view).selectedIds().remove(((Player)this.player).getId());
                    } else {
                        ((ClassicTrainingView)this.view).selectedIds().insert(((Player)this.player).getId());
                    }
                }
                return kotlin.Unit.INSTANCE;

            default:
                // Same toggle on TributeTrainingView, reached for selector 4 and any unlisted
                // value. With enabled false nothing changes and Unit is still returned. The flags
                // are fixed at construction, so each invoke with selected true removes the id
                // again instead of re-adding it.
                if (this.enabled) {
                    if (this.selected) {
                        Comparable comparable = (Comparable)((TributeTrainingView)this.view).currentSelection().remove(((Player)this.player).getId());
                    } else {
                        ((TributeTrainingView)this.view).currentSelection().insert(((Player)this.player).getId());
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The selector is given by the caller. The player is a game-core Player, matching the casts in
     * branches 1 to 3 and the default.
     */
    public TrainingToggleThunk(boolean enabled, boolean selected, View view, Player player, int selector) {
        this.selector = selector;
        this.enabled = enabled;
        this.selected = selected;
        this.view = view;
        this.player = player;
    }
}
