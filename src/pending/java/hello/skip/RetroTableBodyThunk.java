/*
 * Wraps three zero-argument actions of a RetroTableBody as Kotlin Function0 values. The body is
 * bound at construction, and invoke runs tableBodyActionN(body) for the stored kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroTableBodyThunk implements Function0 {
    public final RetroTableBody body;
    // Selects which lambda body invoke() runs.
    public final int kind;
    public RetroTableBodyThunk(RetroTableBody body, int i) {
        this.kind = i;
        this.body = body;
    }
    @Override public Object invoke() {
        // Kinds 0 and 1 have their own case; every other value runs tableBodyAction2.
        switch (kind) {
            case 0:
        return RetroTableBody.tableBodyAction0(this.body);
            case 1:
        return RetroTableBody.tableBodyAction1(this.body);
            default:
        return RetroTableBody.tableBodyAction2(this.body);
        }
    }
}
