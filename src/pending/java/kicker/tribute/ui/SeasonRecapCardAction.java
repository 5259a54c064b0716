/*
 * Deferred builder for one season recap card. Each call wraps, in a ComposeBuilder, a
 * RecapCardView built from the card, the recap view, the x and y offsets and the scale. The
 * offsets and scale are passed through as given, with no clamping here.
 */
package kicker.tribute.ui;

import kicker.game.core.SeasonRecapCard;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SeasonRecapCardAction implements Function0 {
    public final SeasonRecapCard card;
    public final TributeSeasonRecapView model;
    public final double offsetX;
    public final double offsetY;
    public final double scale;

    public SeasonRecapCardAction(SeasonRecapCard seasonRecapCard, TributeSeasonRecapView model, double offsetX, double offsetY, double scale) {
        this.card = seasonRecapCard;
        this.model = model;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        return new ComposeBuilder(new RecapCardView(this.card, this.model, this.offsetX, this.offsetY, this.scale));
    }
}
