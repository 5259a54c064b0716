/*
 * Serves four unrelated one-argument callbacks from one class: the captured target and index are
 * combined with the incoming argument and sent to PlacementScreen, LeagueTableView, OnlineView or
 * ScenarioEditView, depending on $id.
 */
package hello.skip;

import kicker.game.core.MatchResult;
import kicker.online.core.OnlineLeagueDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.CGPoint;
import skip.ui.View;

public final class SelectionHandler implements Function1 {
    public final int $id;
    public final int index;
    /**
     * Object-typed because it holds a View when set through the first constructor and an
     * OnlineLeagueDTO when the second constructor fixes $id at 2.
     */
    public final Object target;

    public SelectionHandler(View target, int index, int id) {
        this.$id = id;
        this.target = target;
        this.index = index;
    }

    public SelectionHandler(int index, OnlineLeagueDTO target) {
        this.$id = 2;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.$id) {
            case 0:
                return PlacementScreen.isInLeagueUpToDay((PlacementScreen)this.target, this.index, (MatchResult)p0);
            case 1:
                return LeagueTableView.onRowOffsetChanged((LeagueTableView)this.target, this.index, (CGPoint)p0);
            case 2:
                // Here index is passed before target, unlike the other three cases.
                return OnlineView.onLeagueSlotSelected(this.index, (OnlineLeagueDTO)this.target, (Integer)p0);
        }
        return ScenarioEditView.onFieldChanged((ScenarioEditView)this.target, this.index, (String)p0);
    }
}
