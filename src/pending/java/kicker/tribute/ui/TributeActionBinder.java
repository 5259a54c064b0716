/*
 * Serves as a one-argument callback for a scoreboard view, and $id chooses its role. In case 0 it
 * is a tap handler: it null-checks the CGPoint, ignores the position, calls the owner's onTap and
 * returns Unit. For any other $id it takes a GeometryProxy and returns SceneContent for that proxy
 * and the owner, wrapped in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kicker.match.replay.ui.SceneContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.lib.CGPoint;
import skip.ui.ComposeBuilder;
import skip.ui.GeometryProxy;

public final class TributeActionBinder implements Function1 {
    public final int $id;
    public final TributeScoreboardView owner;
    public TributeActionBinder(TributeScoreboardView tributeScoreboardView, int id) { this.$id = id; this.owner = tributeScoreboardView; }
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int id = this.$id;
        TributeScoreboardView tributeScoreboardView = this.owner;
        switch (id) {
            case 0:
                ((CGPoint) argument).getClass();
                tributeScoreboardView.onTap.invoke();
                return Unit.INSTANCE;
            default:
                GeometryProxy geometryProxy = (GeometryProxy) argument;
                geometryProxy.getClass();
                return new ComposeBuilder(new SceneContent(geometryProxy, tributeScoreboardView, 26));
        }
    }
}
