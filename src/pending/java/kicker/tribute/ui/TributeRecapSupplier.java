/*
 * Defers building either a season recap card layer or a player marker until invoked. Both
 * constructors store into loosely typed fields, with subject as Object and container as
 * MutableStruct, so one class serves both uses and invoke casts the fields back according to the
 * index.
 */
package kicker.tribute.ui;

import hello.skip.SoloPositionsView;

import kicker.game.core.Player;
import kicker.game.core.SeasonRecapCard;

import kotlin.jvm.functions.Function0;

import skip.lib.MutableStruct;

/** Builds a season recap card layer or a player marker, chosen by index. */
public final class TributeRecapSupplier implements Function0 {
    public final Object subject; public final MutableStruct container; public final boolean highlight; public final double offsetX; public final double offsetY; public final int $idx;

    public TributeRecapSupplier(boolean highlight, Player subject, SoloPositionsView container, double offsetX, double offsetY) {
        // This constructor fixes the index at 2, so invoke always takes the marker branch with the
        // Player and SoloPositionsView passed here.
        this.$idx = 2;

        this.highlight = highlight;
        this.subject = subject;
        this.container = container;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

	public TributeRecapSupplier(TributeSeasonRecapView subject, SeasonRecapCard container, boolean highlight, double offsetX, double offsetY, int $idx) {
        // Callers pass 0 or 1 here, because the casts in the remaining branch expect a Player and
        // a SoloPositionsView rather than a recap view and a card.
        this.$idx = $idx;

        this.subject = subject;
        this.container = container;
        this.highlight = highlight;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

	@Override
	public final Object invoke() {
		switch ($idx) {
			case 0:
				return new skip.ui.ComposeBuilder(new RecapCardLayer(((TributeSeasonRecapView)subject), ((SeasonRecapCard)container), highlight, offsetX, offsetY, 0));
			case 1:
				return new skip.ui.ComposeBuilder(new RecapCardLayer(((TributeSeasonRecapView)subject), ((SeasonRecapCard)container), highlight, offsetX, offsetY, 1));
			default:
				// Returns the marker helper's result directly instead of wrapping a content object
				// in a ComposeBuilder.
				return SoloPositionsView.playerMarker(highlight, ((Player)subject), ((SoloPositionsView)container), offsetX, offsetY);
		}
	}
}
