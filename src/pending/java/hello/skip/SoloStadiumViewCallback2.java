/*
 * Snapshots six values for a SoloStadiumView action: two flags, two strings, a tuple and the view
 * itself. A no-argument callback can then pass them unchanged to primaryAction for selector 0 or
 * to secondaryAction for any other value.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple2;

public final class SoloStadiumViewCallback2 implements Function0 {
    // Selects which SoloStadiumView method invoke() forwards to.
    public final int $id;
    public final boolean  isSupporter;
    public final SoloStadiumView  view;
    public final String  quality;
    public final boolean  level;
    public final Tuple2  tuple;
    public final String  ticketType;

    /**
     * The second parameter is stored in view. Both targets receive all six values in constructor
     * order, so changing that order means changing both target methods.
     */
    public SoloStadiumViewCallback2(boolean isSupporter, SoloStadiumView seasonView, String quality, boolean level, Tuple2 tuple, String ticketType, int functionId) {
        this.$id = functionId;
        this.isSupporter = isSupporter;
        view = seasonView;
        this.quality = quality;
        this.level = level;
        this.tuple = tuple;
        this.ticketType = ticketType;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0: return SoloStadiumView.primaryAction(isSupporter, view, quality, level, tuple, ticketType);
             default: return SoloStadiumView.secondaryAction(isSupporter, view, quality, level, tuple, ticketType);
}}}
