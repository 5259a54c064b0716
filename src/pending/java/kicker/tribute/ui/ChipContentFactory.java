/*
 * A no-argument factory that builds a RecapCardRenderer of a given width, height and radius inside
 * a ComposeBuilder. One constructor binds a TributeSeasonRecapView host with a caller-chosen kind.
 * The other binds a StyleSelectorView and fixes kind 3, which the switch sends to the
 * style-selector renderer.
 */
package kicker.tribute.ui;

import kicker.classic.phone.ui.StyleSelectorView;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ChipContentFactory implements Function0 {

    public final int kind;
    public final double width;
    public final double height;
    /**
     * Typed as View because it holds either host type; invoke casts it back according to kind.
     */
    public final View view;
    public final double radius;

    public ChipContentFactory(double width, double height, final StyleSelectorView styleView, double radius) {
        this.kind = 3;
        this.width = width;
        this.height = height;
        this.view = styleView;
        this.radius = radius;
    }

    /**
     * Kind should be 0, 1 or 2 here, because any other value reaches the default branch, which
     * casts the host to StyleSelectorView.
     */
    public ChipContentFactory(final TributeSeasonRecapView host, double width, double height, double radius, int kind) {
        this.kind = kind;
        this.view = host;
        this.width = width;
        this.height = height;
        this.radius = radius;
    }

    @Override
    public Object invoke() {
        final int kind = this.kind;
        final View view = this.view;
        switch (kind) {
            case 0:
                final TributeSeasonRecapView host = (TributeSeasonRecapView) view;
                // Renderer kinds differ from factory kinds: factory 0 gives renderer 0, factory 1
                // gives renderer 3, and factory 2 gives renderer 2.
                return new ComposeBuilder(new RecapCardRenderer(host, width, height, radius, 0));
            case 1:
                final TributeSeasonRecapView host2 = (TributeSeasonRecapView) view;
                return new ComposeBuilder(new RecapCardRenderer(host2, width, height, radius, 3));
            case 2:
                final TributeSeasonRecapView host3 = (TributeSeasonRecapView) view;
                return new ComposeBuilder(new RecapCardRenderer(host3, width, height, radius, 2));
            default:
                final StyleSelectorView view4 = (StyleSelectorView) view;
                return new ComposeBuilder(new RecapCardRenderer(width, height, view4, radius));
        }
    }
}
