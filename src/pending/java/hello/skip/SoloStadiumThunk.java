/*
 * Runs one of two SoloStadiumView actions with the stored view, row array and single tuple row
 * when invoked; index 0 picks the first action, any other index the second.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.lib.Tuple2;

public final class SoloStadiumThunk implements Function0 {
    public final int caseIndex;
    public final Array rows;
    public final SoloStadiumView view;
    public final Tuple2 row;

    /**
     * The rows and row are stored as given, so each action sees them as they are when invoke runs.
     */
    public SoloStadiumThunk(final SoloStadiumView view, final Array rows, final Tuple2 row, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.rows = rows;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
        case 0:
            return SoloStadiumView.stadiumAction0(this.view, this.rows, this.row);
        default:
            return SoloStadiumView.stadiumAction1(this.view, this.rows, this.row);
        }
    }
}
