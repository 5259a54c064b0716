/*
 * Defers building SectionHeaderContent for one Tuple2 element. Kind 0 yields variant 0 and any
 * other kind yields variant 1, each wrapped in a ComposeBuilder.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class SectionHeaderBuilder implements Function0 {
    public final int kind;
    /**
     * In ButtonRowContent's section branch, this is the same pair whose first element
     * MiscSelectionAction kind 0 reads as a MiscSection.
     */
    public final Tuple2 element;

    public SectionHeaderBuilder(int kind, Tuple2 element) {
        this.kind = kind;
        this.element = element;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new ComposeBuilder(new SectionHeaderContent(0, element));
            default:
                return new ComposeBuilder(new SectionHeaderContent(1, element));
        }
    }
}
