/*
 * Adapts three RetroContractsView callbacks to Function1 by capturing the view. Variant 0 hands
 * over a single PlayerDTO, 1 an Array and any other value a Set, each passed after the view to a
 * static method.
 */
package hello.skip;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Set;

public final class ContractsMapper implements Function1 {
    public final int variant;
    public final RetroContractsView view;

    public ContractsMapper(RetroContractsView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        RetroContractsView view = this.view;
        // The argument is cast before the call, so the caller must supply the type that matches
        // the variant or a ClassCastException follows.
        switch (variant) {
            case 0:
                return RetroContractsView.onPlayerSelected(view, (PlayerDTO)value);
            case 1:
                return RetroContractsView.onPlayersChanged(view, (Array)value);
            default:
                return RetroContractsView.onSelectionChanged(view, (Set)value);
        }
    }
}
