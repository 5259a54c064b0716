/*
 * Binds an IPhoneMenuRow to one of three row actions, chosen by the case index, and runs it when
 * invoke is called without arguments.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class IPhoneMenuRowThunk implements Function0 {
    public final int caseIndex;
    public final IPhoneMenuRow row;

    public IPhoneMenuRowThunk(final IPhoneMenuRow row, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
        case 0:
            return IPhoneMenuRow.menuRowAction0(this.row);
        case 1:
            return IPhoneMenuRow.menuRowAction1(this.row);
        // Indexes other than 0 and 1 all select the third action.
        default:
            return IPhoneMenuRow.menuRowAction2(this.row);
        }
    }
}
