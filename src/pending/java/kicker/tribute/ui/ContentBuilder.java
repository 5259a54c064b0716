/*
 * Deferred builder that, when invoked, wraps a RecapNavigationContent for a TributeSeasonRecapView
 * and a scale value in a ComposeBuilder, creating a new one on each call. $kind picks the variant:
 * 0 gives 1, 1 gives 4, 2 gives 2, 3 gives 3, 4 gives 5, and any other value gives 0. Kind 1 and
 * the default use the RecapNavigationContent constructor that takes the scale first.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ContentBuilder implements Function0 {
    public final int $kind;
    public final TributeSeasonRecapView target;
    public final double scale;

    /**
     * The two constructors differ only in parameter order and set the same fields, so either can
     * serve any kind.
     */
    public ContentBuilder(double d, TributeSeasonRecapView tributeSeasonRecapView, int i) {
        this.$kind = i;
        this.scale = d;
        this.target = tributeSeasonRecapView;
    }

    public ContentBuilder(TributeSeasonRecapView tributeSeasonRecapView, double d, int i) {
        this.$kind = i;
        this.target = tributeSeasonRecapView;
        this.scale = d;
    }

    @Override
    public final Object invoke() {
        TributeSeasonRecapView tributeSeasonRecapView = this.target;
        double d = this.scale;
        switch (this.$kind) {
            case 0:
                return new ComposeBuilder(new RecapNavigationContent(tributeSeasonRecapView, d, 1));
            case 1:
                return new ComposeBuilder(new RecapNavigationContent(d, tributeSeasonRecapView, 4));
            case 2:
                return new ComposeBuilder(new RecapNavigationContent(tributeSeasonRecapView, d, 2));
            case 3:
                return new ComposeBuilder(new RecapNavigationContent(tributeSeasonRecapView, d, 3));
            case 4:
                return new ComposeBuilder(new RecapNavigationContent(tributeSeasonRecapView, d, 5));
            default:
                return new ComposeBuilder(new RecapNavigationContent(d, tributeSeasonRecapView, 0));
        }
    }
}
