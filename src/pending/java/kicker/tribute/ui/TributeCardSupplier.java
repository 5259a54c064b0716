/*
 * Defers building a relegation section for the owner's data until invoked.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

/** Builds one of the relegation view's sections, chosen by index. */
public final class TributeCardSupplier implements Function0 {
    public final RelegationData owner; public final int $idx;

    public TributeCardSupplier(RelegationData owner, int $idx) {
        this.$idx = $idx;

        this.owner = owner;
    }

	@Override
	public final Object invoke() {
		// Section numbers run one above the index: 0 gives section 1, 1 gives section 2, and any
		// other value gives section 3.
		switch ($idx) {
			case 0:
				return new skip.ui.ComposeBuilder(new RelegationSection(owner, 1));
			case 1:
				return new skip.ui.ComposeBuilder(new RelegationSection(owner, 2));
			default:
				return new skip.ui.ComposeBuilder(new RelegationSection(owner, 3));
		}
	}
}
