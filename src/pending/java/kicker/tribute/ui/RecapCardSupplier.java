/*
 * Supplier that builds SeasonRecapCardContent from a recap card, a rating and the recap view. The
 * constructor used fixes the selector, and the selector decides which SeasonRecapCardContent
 * constructor invoke calls.
 */
package kicker.tribute.ui;

import kicker.game.core.SeasonRecapCard;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class RecapCardSupplier implements Function0 {

    public final int selector;
    public final SeasonRecapCard recap;
    public final double rating;
    public final TributeSeasonRecapView source;

    /**
     * Fixes selector 0, so invoke passes recap, rating and source in that order.
     */
    public RecapCardSupplier(SeasonRecapCard recap, double rating, TributeSeasonRecapView source) {
        this.selector = 0;
        this.recap = recap;
        this.rating = rating;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return new ComposeBuilder(new SeasonRecapCardContent(this.recap, this.rating, this.source));
            default:
                return new ComposeBuilder(new SeasonRecapCardContent(this.recap, this.source, this.rating, 1));
        }
    }

    /**
     * Fixes selector 1, so invoke passes recap, source and rating, followed by a trailing 1.
     */
    public RecapCardSupplier(SeasonRecapCard recap, TributeSeasonRecapView source, double rating) {
        this.selector = 1;
        this.recap = recap;
        this.source = source;
        this.rating = rating;
    }
}
