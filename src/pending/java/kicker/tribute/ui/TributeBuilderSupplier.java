/*
 * Defers building a ValueLabelCard content until invoked. $idx 0 gives content variant 0 and any
 * other value gives variant 1, each wrapped in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

/** Builds one of the card's two content variants, chosen by index. */
public final class TributeBuilderSupplier implements Function0 {
    public final ValueLabelCard owner; public final int $idx;

    public TributeBuilderSupplier(ValueLabelCard owner, int $idx) {
        this.$idx = $idx;

        this.owner = owner;
    }

	@Override
	public final Object invoke() {
		switch ($idx) {
			case 0:
				return new skip.ui.ComposeBuilder(new ValueLabelCardContent(owner, 0));
			default:
				return new skip.ui.ComposeBuilder(new ValueLabelCardContent(owner, 1));
		}
	}
}
