/*
 * Supplier tied to a TributeAboutScreen. Selector 0 wraps the owner's expanded value in a new
 * Compose mutable state; any other selector builds TributeCreditsView content with argument 1.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ContentSupplier2 implements Function0 {

    public final int selector;
    public final TributeAboutScreen owner;

    public ContentSupplier2(TributeAboutScreen owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Under structural equality, assigning a value equal to the current one is not
                // treated as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.owner.expanded, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return new ComposeBuilder(new TributeCreditsView(this.owner, 1));
        }
    }
}
