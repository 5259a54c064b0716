/*
 * Returns a new ComposeBuilder around SectionContent for the same TributeStatTable and
 * ReplayEventState on every call.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.TributeStatTable;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SectionBuilderFactory implements Function0 {
    public final int kind;
    public final TributeStatTable model;
    public final ReplayEventState owner;
    public SectionBuilderFactory(TributeStatTable model, ReplayEventState owner, int kind) { this.kind = kind; this.model = model; this.owner = owner; }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The kind-to-variant mapping is not in order: 0 gives 1, 1 gives 3, 2 gives 0, and
            // any other kind gives 2.
            case 0: return new ComposeBuilder(new SectionContent(this.model, this.owner, 1));
            case 1: return new ComposeBuilder(new SectionContent(this.model, this.owner, 3));
            case 2: return new ComposeBuilder(new SectionContent(this.model, this.owner, 0));
            default: return new ComposeBuilder(new SectionContent(this.model, this.owner, 2));
        }
    }
}
