/*
 * Defers building stadium content for one of two view types. Selector 0 casts the captured view to
 * SoloStadiumView and the item to Tuple2 and calls W5. Any other selector treats them as
 * TributeStadiumView and IdPair and wraps a new SeatCountsContent in a ComposeBuilder. Position,
 * enabled flag and style are passed unchanged in both branches.
 */
package hello.skip;

import kicker.tribute.ui.IdPair;
import kicker.tribute.ui.TributeStadiumView;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class StadiumBuilderThunk implements Function0<Object> {
    public final Object item;
    public final boolean enabled;
    public final int position;
    public final int selector;
    public final int style;
    public final View view;

    /**
     * The view and item are held as general types, so a pair that does not match the selector
     * fails with ClassCastException only when invoke runs.
     */
    public StadiumBuilderThunk(View view, Object item, int position, boolean enabled, int style, int selector) {
        this.selector = selector;
        this.view = view;
        this.item = item;
        this.position = position;
        this.enabled = enabled;
        this.style = style;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Object item = this.item;
        View view = this.view;
        switch (selector) {
            case 0: {
                SoloStadiumView soloStadiumView = (SoloStadiumView) view;
                Tuple2 tuple = (Tuple2) item;
                int position = this.position;
                boolean enabled = this.enabled;
                int style = this.style;
                return SoloStadiumView.W5(soloStadiumView, tuple, position, enabled, style);
            }
            default: {
                TributeStadiumView tributeStadiumView = (TributeStadiumView) view;
                IdPair idPair = (IdPair) item;
                int position = this.position;
                boolean enabled = this.enabled;
                int style = this.style;
                return new ComposeBuilder(new SeatCountsContent(tributeStadiumView, idPair, position, enabled, style, 1));
            }
        }
    }
}
