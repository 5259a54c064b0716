/*
 * Deferred content factory for a TintedImageView and a label. Each invoke wraps a new
 * KitPreviewLayer for the same view and label in a ComposeBuilder, and caseIndex decides which
 * layer variant is built.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class KitSectionBuilder implements Function0 {
    public final int caseIndex;
    public final kicker.tribute.ui.TintedImageView owner;
    public final String label;

    public KitSectionBuilder(kicker.tribute.ui.TintedImageView tintedImageView, String label, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = tintedImageView;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any index other than 0 falls to the default, so 1 and 7 both build the variant-1 layer.
        // KitPreviewLayer case 0 relies on this when it creates this class with index 1.
        switch (this.caseIndex) {
            case 0:
                return new ComposeBuilder(new kicker.tribute.ui.KitPreviewLayer(this.owner, this.label, 0));
            default:
                return new ComposeBuilder(new kicker.tribute.ui.KitPreviewLayer(this.owner, this.label, 1));
        }
    }
}
