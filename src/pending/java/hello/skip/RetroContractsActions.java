/*
 * One-argument callback for RetroContractsView. Selector 0 builds a row for a PlayerDTO, 1 passes
 * a new Array to setSquadAction, and any other value passes a Set to setRefusedAction.
 */
package hello.skip;

import kicker.online.core.PlayerDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Set;

public final class RetroContractsActions implements Function1 {
    // selects which callback invoke() runs
    public final int selector;

    public final RetroContractsView view;

    public RetroContractsActions(RetroContractsView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object player) {
        switch (this.selector) {
            case 0:
                return RetroContractsView.playerRow(this.view, (PlayerDTO)player);
            case 1:
                return RetroContractsView.setSquadAction(this.view, (Array)player);

            default:
                // Covers selector 2 upward and negative selectors, and the argument must be a Set
                // or the cast throws.
                return RetroContractsView.setRefusedAction(this.view, (Set)player);
        }
    }
}
