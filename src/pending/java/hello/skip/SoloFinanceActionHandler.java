/*
 * Turns a SoloFinanceView and an item array into a one-argument function over an Integer. The case
 * number chooses whether the integer selects an entry, removes one or yields its label.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class SoloFinanceActionHandler implements Function1 {
	public final int $switchCase;
	public final SoloFinanceView view;
	public final Array items;

	public SoloFinanceActionHandler(SoloFinanceView view, int $switchCase, Array items) {
		this.$switchCase = $switchCase;
		this.view = view;
		this.items = items;
	}

	/**
	 * p1 must be an Integer. The same captured array goes with it to every case, so all three act
	 * on one list.
	 */
	@Override public final Object invoke(Object p1) {
		switch ($switchCase) {
		case 0:
			return SoloFinanceView.selectEntry(view, (Integer)p1, items);
		case 1:
			return SoloFinanceView.removeEntry(view, (Integer)p1, items);
		default:
			return SoloFinanceView.entryLabel(view, (Integer)p1, items);
		}
	}
}
