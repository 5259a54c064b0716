/*
 * Binds a ReplayData and exposes one of four functions over it as a one-argument function, chosen
 * by id.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class ReplayDataFunction implements Function1 {
    // Selects which replay function invoke applies.
    public final int id;
    public final ReplayData replayData;

    public ReplayDataFunction(ReplayData replayData, int id) {
        this.id = id;
        this.replayData = replayData;
    }

    @Override
    public final Object invoke(Object arg) {
        int id = this.id;
        ReplayData replayData = this.replayData;
        switch (id) {
            case 0:
                // Ids 0 to 2 pass an Integer with the replay data to LeagueTableView functions.
                // Any other id treats arg as an Array and passes it to ReplayData.totalDuration.
                return LeagueTableView.replayFrameAt(replayData, (Integer) arg);
            case 1:
                return LeagueTableView.replayFrameFilter(replayData, (Integer) arg);
            case 2:
                return LeagueTableView.replayFrameSelector(replayData, (Integer) arg);
            default:
                return ReplayData.totalDuration(replayData, (Array) arg);
        }
    }
}
