/*
 * Dispatches a one-argument call to one of four static helpers. Each helper receives the captured
 * target, the captured boolean flag and the argument, with target and argument cast to the types
 * that helper needs.
 */
package hello.skip;

import android.content.Context;

import kicker.online.core.MatchDTO;

import kotlin.jvm.functions.Function1;

import skip.foundation.UUID;
import skip.lib.Tuple2;

public final class ContextActionDispatcher implements Function1 {
    public final int index;
    public final Object target;
    public final boolean flag;

    public ContextActionDispatcher(Object target, boolean flag, int index) {
        this.index = index;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        int index = this.index;
        boolean flag = this.flag;
        Object target = this.target;
        // Index 0 expects a LeagueTableView target with a MatchDTO argument, 1 a Context target, 2
        // a SoloHubView with a Tuple2, and any other index a SoloStadiumView with a UUID. A
        // mismatch throws ClassCastException.
        switch (index) {
            case 0:
                return LeagueTableView$buildHumanReplays$2.isRelevantMatch((LeagueTableView) target, flag, (MatchDTO) value);
            case 1:
                return LandscapeLock.orientationEffect((Context) target, flag, (androidx.compose.runtime.a0) value);
            case 2:
                return SoloHubView.tupleAction((SoloHubView) target, flag, (Tuple2) value);
            default:
                return SoloStadiumView.uuidAction((SoloStadiumView) target, flag, (UUID) value);
        }
    }
}
