/*
 * Wraps a captured int as a Kotlin Function0, so each call of invoke() passes that int to one of
 * two static targets chosen by kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class IndexedAction implements Function0 {
    // Selects which view handles the captured index.
    public final int kind;
    public final int index;
    /**
     * The first int becomes index and the second becomes kind, which is the reverse of the field
     * order.
     */
    public IndexedAction(int i, int i2) {
        this.kind = i2;
        this.index = i;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CRTScanlines.scanlineOffset(this.index);
            default:
                return RetroPreMatchView.selectEntry(this.index);
        }
    }
}
