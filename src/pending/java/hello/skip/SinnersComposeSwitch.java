/*
 * Serves two screens with one function type: SinnersScreen player rows and SoloMiscView top
 * entries. Each constructor stores the row's flag, index, color, item and owning view. invoke
 * casts item and owner back to the types its kind needs, then passes them to the matching static
 * body along with the ComposeContext, Composer and int it receives.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;

// Composable row content; kinds 0 and 1 render a SinnersScreen player row, kind 2 a SoloMiscView top entry.
public final class SinnersComposeSwitch implements Function3 {
    public final int kind;
    public final boolean flag;
    public final int index;
    /**
     * Held as Object so that one field fits both a Player and a SoloMiscView.TopEntry, and kind
     * decides which cast invoke applies.
     */
    public final Object item;
    public final Color color;
    public final Object owner;

    /**
     * Kind must be 0 or 1 here, because any other value sends the stored Player down the TopEntry
     * cast in invoke.
     */
    public SinnersComposeSwitch(boolean flag, int index, Player item, Color color, SinnersScreen owner, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.index = index;
        this.item = item;
        this.color = color;
        this.owner = owner;
    }

    /**
     * Fixes kind at 2, so item and owner are read as a TopEntry and a SoloMiscView.
     */
    public SinnersComposeSwitch(boolean flag, int index, Color color, SoloMiscView.TopEntry item, SoloMiscView owner) {
        this.kind = 2;
        this.flag = flag;
        this.index = index;
        this.color = color;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                return SinnersScreen.sinnerRowContent(this.flag, this.index, (Player) this.item, this.color, (SinnersScreen) this.owner, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            case 1:
                return SinnersScreen.sinnerRowDetailContent(this.flag, this.index, (Player) this.item, this.color, (SinnersScreen) this.owner, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
            // Reached for kind 2 and for any value other than 0 or 1.
            default:
                return SoloMiscView.topEntryContent(this.flag, this.index, this.color, (SoloMiscView.TopEntry) this.item, (SoloMiscView) this.owner, (ComposeContext) p1, (Composer) p2, (int) ((Integer) p3));
        }
    }
}
