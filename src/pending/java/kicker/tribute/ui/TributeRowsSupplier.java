/*
 * Defers building an inline section over the given items for the view model until invoked, with
 * $idx picking the section variant.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

/** Builds one of the view model's row sections, chosen by index. */
public final class TributeRowsSupplier implements Function0 {
    public final TributeViewModel owner; public final Array items; public final int $idx;

    public TributeRowsSupplier(Array items, TributeViewModel owner, int $idx) {
        this.$idx = $idx;

        this.items = items;
        this.owner = owner;
    }

	@Override
	public final Object invoke() {
		// The mapping does not follow the index: 0 gives variant 2, 1 gives variant 0, and any
		// other value gives variant 1.
		switch ($idx) {
			case 0:
				return new skip.ui.ComposeBuilder(new goalInlineSection(items, owner, 2));
			case 1:
				return new skip.ui.ComposeBuilder(new goalInlineSection(items, owner, 0));
			default:
				return new skip.ui.ComposeBuilder(new goalInlineSection(items, owner, 1));
		}
	}
}
