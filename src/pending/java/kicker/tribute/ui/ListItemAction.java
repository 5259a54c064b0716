/*
 * Deferred builders for feature list items keyed by an integer value. Kinds 0 and 1 build
 * GallerySection variants 0 and 5, kind 3 builds variant 3, and any other kind builds variant 4.
 * Kind 2 builds a PairRowCompose instead.
 */
package kicker.tribute.ui;

import kicker.classic.phone.ui.PairRowCompose;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ListItemAction implements Function0 {
    public final int kind;
    public final TributeFeaturesView owner;
    public final int value;

    public ListItemAction(int value, TributeFeaturesView owner, int kind) {
        this.kind = kind;
        this.value = value;
        this.owner = owner;
    }

    /**
     * Stores the same fields as the other constructor; the two differ only in argument order.
     */
    public ListItemAction(TributeFeaturesView owner, int value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ComposeBuilder(new GallerySection(this.value, this.owner, 0));
            case 1:
                return new ComposeBuilder(new GallerySection(this.value, this.owner, 5));
            case 2:
                return new ComposeBuilder(new PairRowCompose(this.owner, this.value));
            case 3:
                // Unlike the other gallery branches, this one uses GallerySection's (owner, value)
                // argument order.
                return new ComposeBuilder(new GallerySection(this.owner, this.value, 3));
            default:
                return new ComposeBuilder(new GallerySection(this.value, this.owner, 4));
        }
    }
}
