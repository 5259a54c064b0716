/*
 * Captures a PlaySeatA and supplies one of two static OnlineView content bodies for it as a
 * three-argument Kotlin function.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * Composable content of {@link OnlineView} for a play seat, selected by caseIndex.
 */
public final class PlaySeatContentThunk implements Function3<Object, Object, Object, Object> {
    /**
     * Only the seat is passed on; no OnlineView instance is held, since both targets are static
     * methods taking the seat directly.
     */
    public final PlaySeatA seat;
    public final int caseIndex;

    public PlaySeatContentThunk(PlaySeatA seat, int caseIndex) {
        this.caseIndex = caseIndex;
        this.seat = seat;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // 0 selects playSeatContent1, every other index playSeatContent2; p1 to p3 are cast to
        // ComposeContext, Composer and Integer.
        switch (this.caseIndex) {
            case 0:
                return OnlineView.playSeatContent1(this.seat, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            default:
                return OnlineView.playSeatContent2(this.seat, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
        }
    }
}
