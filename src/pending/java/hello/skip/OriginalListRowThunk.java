/*
 * Binds an OriginalListRow and a tag so that one of its three row actions can run later with no
 * arguments; invoke forwards the row to the matching static method and returns its result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Action lambda of OriginalListRow; the tag picks which action runs.
public final class OriginalListRowThunk implements Function0 {
    public final int tag;
    public final OriginalListRow outer;

    public OriginalListRowThunk(OriginalListRow outer, int tag) {
        this.tag = tag;
        this.outer = outer;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0: return OriginalListRow.rowAction0(outer);
            case 1: return OriginalListRow.rowAction1(outer);
            // Tag 2 and every value other than 0 and 1 run rowAction2.
            default: return OriginalListRow.rowAction2(outer);
        }
    }
}
