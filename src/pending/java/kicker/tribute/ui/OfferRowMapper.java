/*
 * Maps one list element of the season-end view to a ComposeBuilder, with kind deciding how the
 * element is cast. Kind 0 reads an Integer index, kind 1 a RelegationGroup, and any other kind a
 * Tuple2. Each result wraps matching content built with viewModel, and a wrong element type fails
 * at the cast.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class OfferRowMapper implements Function1 {
    public final int kind;
    public final TributeSeasonEndView viewModel;

    public OfferRowMapper(TributeSeasonEndView viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object it) {
        ComposeBuilder composeList;

        switch (kind) {
            case 0: {
                int index = (Integer)it;
                composeList = new ComposeBuilder(new LeagueItemContent(viewModel, index, 0));
                break;
            }

            case 1: {
                RelegationGroup data = (RelegationGroup)it;

                composeList = new ComposeBuilder(new RelegationSection(data, viewModel));
                break;
            }

            default: {
                Tuple2 data = (Tuple2)it;
                // Only the second component of the pair is passed on, and it must itself be a
                // Tuple2; the first component is dropped.
                Tuple2 inner = (Tuple2) data.component2();

                composeList = new ComposeBuilder(new kicker.match.replay.ui.SceneContent(27, viewModel, inner));
                break;
            }
        }

        return composeList;
    }
}
