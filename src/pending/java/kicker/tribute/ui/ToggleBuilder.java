/*
 * Deferred builder that wraps SectionHeaderContent for one SectionHeader in a ComposeBuilder,
 * using tag 1 for variant 0 and tag 2 for any other variant.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ToggleBuilder implements Function0 {
    public final int variant;
    public final SectionHeader header;

    public ToggleBuilder(SectionHeader header, int variant) {
        this.variant = variant;
        this.header = header;
    }

    private final Object headerVariant1() {
        return new ComposeBuilder(new SectionHeaderContent(this.header, 1));
    }

    private final Object headerVariant2() {
        return new ComposeBuilder(new SectionHeaderContent(this.header, 2));
    }

    @Override
    public final Object invoke() {
        // Each invoke creates fresh builder objects, while the header is shared by reference.
        switch (this.variant) {
            case 0: return headerVariant1();
            default: return headerVariant2();
        }
    }
}
