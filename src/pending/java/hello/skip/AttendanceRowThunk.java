/*
 * Holds the values for one attendance row and, when invoked with no arguments, forwards them to
 * one of two static AttendanceScreen row actions chosen by caseIndex, returning that action's
 * result unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

/**
 * Function literal that runs one of two {@link AttendanceScreen} row actions, selected by caseIndex.
 */
public final class AttendanceRowThunk implements Function0<Object> {
    /**
     * Zero picks attendanceRowAction1; every other value, negative ones included, picks
     * attendanceRowAction2.
     */
    public final int caseIndex;
    public final boolean flag;
    public final int rowIndex;
    public final Color color;
    public final AttendanceScreen.AttRow attRow;

    /**
     * The parameter order differs from the field order, so callers must follow this parameter
     * list.
     */
    public AttendanceRowThunk(boolean flag, int rowIndex, AttendanceScreen.AttRow attRow, Color color, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.rowIndex = rowIndex;
        this.attRow = attRow;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return AttendanceScreen.attendanceRowAction1(this.flag, this.rowIndex, this.attRow, this.color);
            default:
                return AttendanceScreen.attendanceRowAction2(this.flag, this.rowIndex, this.attRow, this.color);
        }
    }
}
