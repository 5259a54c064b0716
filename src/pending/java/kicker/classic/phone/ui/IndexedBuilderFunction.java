/*
 * A one-argument builder whose variant fixes the real type of both view and the argument, then
 * wraps the matching content with the stored scale in a ComposeBuilder. Variant 0 pairs a
 * DateRangeFormView with an Integer, 1 a ReplayPenaltyShootoutView with a Tuple2, and 2 a Color
 * with a GeometryProxy. Any other value pairs a TributeSetupPickerView with a Tuple2 of an index
 * and a TeamEntry.
 */
package kicker.classic.phone.ui;

import hello.skip.SoloPlayerDetailThunk;

import kicker.game.core.TeamEntry;
import kicker.match.replay.ui.ComposeOverlayContent;
import kicker.match.replay.ui.ReplayPenaltyShootoutView;
import kicker.tribute.ui.DayPickerContent;
import kicker.tribute.ui.ScoreBar;
import kicker.tribute.ui.TributeSetupPickerView;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.Color;
import skip.ui.ComposeBuilder;
import skip.ui.GeometryProxy;
import skip.ui.View;

public final class IndexedBuilderFunction implements Function1<Object, Object> {
    // Selects how view and the argument are interpreted.
    public final int variant;
    public final View view;
    public final double scale;

    /**
     * view is typed View, but invoke casts it to a concrete type per variant, including Color for
     * variant 2. A caller passing a type that does not fit the variant gets a ClassCastException
     * only when invoke runs.
     */
    public IndexedBuilderFunction(double scale, int variant, View view) {
        this.variant = variant;
        this.view = view;
        this.scale = scale;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        final int i = this.variant;
        final View view = this.view;
        switch (i) {
            case 0: {
                final DateRangeFormView dateRangeFormView = (DateRangeFormView) view;
                final int intValue = (Integer) it;
                return new ComposeBuilder(new DayPickerContent(dateRangeFormView, intValue, scale));
            }
            case 1: {
                final ReplayPenaltyShootoutView replayPenaltyShootoutView = (ReplayPenaltyShootoutView) view;
                final Tuple2 tuple2 = (Tuple2) it;
                return new ComposeBuilder(new ComposeOverlayContent(tuple2, replayPenaltyShootoutView, scale, 2));
            }
            case 2: {
                final Color color = (Color) view;
                final GeometryProxy geometry = (GeometryProxy) it;
                return new ComposeBuilder(new ScoreBar(color, geometry, scale, 0));
            }
            default: {
                final TributeSetupPickerView tributeSetupPickerView = (TributeSetupPickerView) view;
                final Tuple2 tuple22 = (Tuple2) it;
                // The first tuple element is read through Number rather than cast to Integer, so
                // any boxed numeric type works. For the tuple (3, entry), intValue2 is 3.
                final int intValue2 = ((Number) tuple22.component1()).intValue();
                final TeamEntry teamEntry = (TeamEntry) tuple22.component2();
                return new ComposeBuilder(new SoloPlayerDetailThunk(tributeSetupPickerView, intValue2, teamEntry, scale));
            }
        }
    }
}
