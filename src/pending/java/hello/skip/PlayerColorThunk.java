/*
 * Captures a highlight flag, a rank, a colour, an entry and its owning view, and on invoke() calls
 * one of three static row builders with them. The entry and owner fields are untyped and are cast
 * according to kind, so the constructor that set kind decides which types can be read back.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

public final class PlayerColorThunk implements Function0 {
    public final boolean highlighted;
    public final int rank;
    public final Object entry;
    public final Color color;
    public final Object owner;
    // Selects which closure invoke() runs.
    public final int kind;

    /**
     * Sets kind 2, which no case lists, so these objects always reach
     * SoloMiscView.topEntryRowContent.
     */
    public PlayerColorThunk(boolean highlighted, int rank, Color color, SoloMiscView.TopEntry topEntry, SoloMiscView soloMiscView) {
        this.kind = 2;
        this.highlighted = highlighted;
        this.rank = rank;
        this.color = color;
        this.entry = topEntry;
        this.owner = soloMiscView;
    }

    /**
     * Kind 0 selects playerRowContent and 1 playerRowAction; other values fall to the default
     * branch, which casts entry to TopEntry.
     */
    public PlayerColorThunk(boolean highlighted, int rank, Player player, Color color, SinnersScreen sinnersScreen, int kind) {
        this.kind = kind;
        this.highlighted = highlighted;
        this.rank = rank;
        this.entry = player;
        this.color = color;
        this.owner = sinnersScreen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SinnersScreen.playerRowContent(this.highlighted, this.rank, (Player) this.entry, this.color, (SinnersScreen) this.owner);
            case 1:
                return SinnersScreen.playerRowAction(this.highlighted, this.rank, (Player) this.entry, this.color, (SinnersScreen) this.owner);
            default:
                return SoloMiscView.topEntryRowContent(this.highlighted, this.rank, this.color, (SoloMiscView.TopEntry) this.entry, (SoloMiscView) this.owner);
        }
    }
}
