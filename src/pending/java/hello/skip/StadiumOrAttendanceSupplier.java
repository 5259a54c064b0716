/*
 * Captures an owner, an index and a flag. On invoke it calls the handler matching the owner's
 * type, AttendanceScreen or SoloStadiumView, and returns its result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// The owner is an AttendanceScreen (caseIndex 0) or a SoloStadiumView (caseIndex 1).
public final class StadiumOrAttendanceSupplier implements Function0 {
    public final int caseIndex;
    public final int index;
    public final Object owner;
    public final boolean flag;
    @Override
    public final Object invoke() {
        // The two handlers take the same values in different orders: the owner comes first for
        // attendance, and the index comes first for the stadium.
        switch (this.caseIndex) {
            case 0: return AttendanceScreen.handleAttendanceIndex((AttendanceScreen) this.owner, this.index, this.flag);
            default: return SoloStadiumView.handleStadiumIndex(this.index, (SoloStadiumView) this.owner, this.flag);
        }
    }
    
    public StadiumOrAttendanceSupplier(final AttendanceScreen owner, final int index, final boolean flag) {
        super();
        this.caseIndex = 0;
        this.owner = owner;
        this.index = index;
        this.flag = flag;
    }
    
    /**
     * This constructor is distinguished by its parameter order, index before view, and it sets
     * caseIndex 1.
     */
    public StadiumOrAttendanceSupplier(final int index, final SoloStadiumView obj, final boolean flag) {
        super();
        this.caseIndex = 1;
        this.index = index;
        this.owner = obj;
        this.flag = flag;
    }
}
