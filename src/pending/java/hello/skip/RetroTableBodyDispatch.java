/*
 * Wraps a RetroTableBody in a no-argument callback that calls one of three selection methods on
 * it: index 0 calls selectPrevious, 1 calls selectNext, and any other value calls selectCurrent.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroTableBodyDispatch implements Function0 {
    public final int caseIndex;
    public final RetroTableBody body;

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        RetroTableBody body = this.body;
        switch (caseIndex) {
            case 0:
                return RetroTableBody.selectPrevious(body);
            case 1:
                return RetroTableBody.selectNext(body);
            default:
                return RetroTableBody.selectCurrent(body);
        }
    }

    public RetroTableBodyDispatch(RetroTableBody body, int caseIndex) {
        this.caseIndex = caseIndex;
        this.body = body;
    }
}
