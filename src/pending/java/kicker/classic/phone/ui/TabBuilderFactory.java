/*
 * Returns a new ComposeBuilder around IndexedRowContent for the same IndexedRowView each time it
 * is called, and kind chooses the content variant.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TabBuilderFactory implements Function0 {
    public final int kind;
    public final IndexedRowView owner;
    public TabBuilderFactory(IndexedRowView owner, int kind) { this.kind = kind; this.owner = owner; }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 3 map to variants 2 to 5 (kind + 2). Any other kind, negatives included,
            // gets variant 1, so variant 0 never comes from here.
            case 0: return new ComposeBuilder(new IndexedRowContent(this.owner, 2));
            case 1: return new ComposeBuilder(new IndexedRowContent(this.owner, 3));
            case 2: return new ComposeBuilder(new IndexedRowContent(this.owner, 4));
            case 3: return new ComposeBuilder(new IndexedRowContent(this.owner, 5));
            default: return new ComposeBuilder(new IndexedRowContent(this.owner, 1));
        }
    }
}
