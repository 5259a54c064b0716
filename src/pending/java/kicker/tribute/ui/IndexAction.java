/*
 * Function1 that takes an integer and returns a ComposeBuilder around a GallerySection for that
 * value. Kind 0 selects section variant 1 and any other kind selects variant 2.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class IndexAction implements Function1 {
    public final int kind;
    public final TributeFeaturesView owner;

    public IndexAction(TributeFeaturesView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        // A null or non-Integer argument fails at this unboxing cast, before the switch runs.
        int value = (Integer) object;
        switch (this.kind) {
            case 0:
                return new ComposeBuilder(new GallerySection(this.owner, value, 1));
            default:
                return new ComposeBuilder(new GallerySection(this.owner, value, 2));
        }
    }
}
