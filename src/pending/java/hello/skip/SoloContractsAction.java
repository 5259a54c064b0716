/*
 * Holds a SoloContractsView and, by id, passes the single argument on either as a Player to
 * extendContract for id 0, or as a GeometryProxy to geometryContent for any other id.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function1;

import skip.ui.GeometryProxy;

public final class SoloContractsAction implements Function1 {
    public final int $id;
    public final SoloContractsView view;

    public SoloContractsAction(SoloContractsView view, int id) {
        this.$id = id;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.$id) {
            case 0:
                {
                    Object object = SoloContractsView.extendContract(this.view, (Player)p0);
                    return object;
                }
        }
        Object object = SoloContractsView.geometryContent(this.view, (GeometryProxy)p0);
        return object;
    }
}
