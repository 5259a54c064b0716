/*
 * Defers building a RecapCardBlock until invoked, for either a style selector or a season recap
 * card, by keeping both constructor shapes in one class.
 */
package kicker.classic.phone.ui;

import kicker.game.core.SeasonRecapCard;
import kicker.tribute.ui.TributeSeasonRecapView;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.lib.MutableStruct;
import skip.ui.Color;
import skip.ui.ComposeBuilder;
import skip.ui.Image;
import skip.ui.View;

public final class SeasonRecapThunk implements Function0 {
    // 0 for the style selector block, 1 for the season recap card
    public final int variant;
    /**
     * The fields are typed broadly so both shapes fit: image holds the Array or the Image, view
     * holds the selector or the recap view, and card holds the Color or the SeasonRecapCard.
     */
    public final MutableStruct image;
    public final View view;
    public final Object card;
    public final double cardWidth;
    public final double cardHeight;

    public SeasonRecapThunk(double cardWidth, double cardHeight, StyleSelectorView styleSelectorView, Array array, Color color) {
        this.variant = 0;
        this.image = array;
        this.view = styleSelectorView;
        this.card = color;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.card;
        View view = this.view;
        MutableStruct mutableStruct = this.image;
        if (i == 0) {
            // These casts hold only because each constructor fixes the variant that matches the
            // types it stored.
            return new ComposeBuilder(new RecapCardBlock(this.cardWidth, this.cardHeight, (StyleSelectorView) view, (Array) mutableStruct, (Color) obj));
        }
        return new ComposeBuilder(new RecapCardBlock((Image) mutableStruct, this.cardWidth, this.cardHeight, (TributeSeasonRecapView) view, (SeasonRecapCard) obj));
    }

    /**
     * This shape sets variant 1, so invoke() takes the recap-card branch.
     */
    public SeasonRecapThunk(Image image, double cardWidth, double cardHeight, TributeSeasonRecapView tributeSeasonRecapView, SeasonRecapCard seasonRecapCard) {
        this.variant = 1;
        this.image = image;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.view = tributeSeasonRecapView;
        this.card = seasonRecapCard;
    }
}
