/*
 * Packs a FinanceBilanzScreen with two arrays and a UUID into a no-argument function object, so a
 * caller can run one of two screen actions later. The caseIndex fixed at construction picks the
 * action when invoke runs, and the captured values are passed through unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.foundation.UUID;
import skip.lib.Array;

public final class BilanzDispatch implements Function0 {
    public final int caseIndex;
    public final FinanceBilanzScreen screen;
    public final Array items;
    public final Array values;
    public final UUID uuid;

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        UUID uuid = this.uuid;
        Array values = this.values;
        Array items = this.items;
        FinanceBilanzScreen screen = this.screen;
        // Index 0 runs rowTapAction; every other value, negatives included, runs rowDetailAction.
        switch (caseIndex) {
            case 0:
                return FinanceBilanzScreen.rowTapAction(screen, items, values, uuid);
            default:
                return FinanceBilanzScreen.rowDetailAction(screen, items, values, uuid);
        }
    }

    public BilanzDispatch(FinanceBilanzScreen screen, Array items, Array values, UUID uuid, int caseIndex) {
        this.caseIndex = caseIndex;
        this.screen = screen;
        this.items = items;
        this.values = values;
        this.uuid = uuid;
    }
}
