/*
 * Converts one element, either an Integer or a Tuple2, into a ComposeBuilder or a formatted string
 * for a TeamPanelState, with caseIndex naming the conversion. The Tuple2 cases read only
 * component2 and ignore the first component.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class TupleMapper implements Function1 {
    public final int caseIndex;
    public final kicker.tribute.ui.TeamPanelState owner;

    public TupleMapper(TeamPanelState teamPanelState, int i) {
        this.caseIndex = i;
        this.owner = teamPanelState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        kicker.tribute.ui.TeamPanelState teamPanelState = this.owner;
        switch (i) {
            case 0:
                // Case 0 expects the pair's second component to be a Tuple2 itself. Anything else
                // fails the cast with a ClassCastException.
                Tuple2 tuple2 = (Tuple2) ((Tuple2) obj).component2();
                return new ComposeBuilder(new SectionComposable(11, teamPanelState, tuple2));
            case 1:
                int intValue = (Integer) obj;
                // Case 1 returns the money formatter's output for the integer instead of a view.
                return teamPanelState.moneyFormatter.money(intValue);
            case 2:
                int intValue2 = (Integer) obj;
                return new ComposeBuilder(new LevelComposable(teamPanelState, intValue2, 0));
            case 3:
                StatColumnSpec statColumnSpec = (StatColumnSpec) ((Tuple2) obj).component2();
                return new ComposeBuilder(new TeamPanelRowContent(teamPanelState, 7, statColumnSpec));
            case 4:
                // The argument order differs here: the slot comes before the state, unlike
                // selectors 11 and 14, where the state comes first.
                TributeFormationSlot slot = (TributeFormationSlot) ((Tuple2) obj).component2();
                return new ComposeBuilder(new SectionComposable(12, slot, teamPanelState));
            default:
                TeamTabState teamTabState = (TeamTabState) ((Tuple2) obj).component2();
                return new ComposeBuilder(new SectionComposable(14, teamPanelState, teamTabState));
        }
    }
}
