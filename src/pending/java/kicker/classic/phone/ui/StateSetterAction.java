/*
 * Handles TeamSelectView's one-argument callbacks by kind. Kinds 1, 2 and 3 write the received
 * value into selectedPositionIndex, selectedNumberIndex and searchText and return Unit. Kind 0
 * builds a TeamRowContent row for a TeamRowItem, and the default kind builds a SlotButtonContent
 * for an index.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class StateSetterAction implements Function1<Object, Object> {
    public final int kind;
    public final TeamSelectView view;

    public StateSetterAction(TeamSelectView teamSelectView, int i) {
        this.kind = i;
        this.view = teamSelectView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                TeamRowItem item = (TeamRowItem) value;
                return new ComposeBuilder(new TeamRowContent(item, this.view, 0));
            case 1:
                Integer num = (Integer) value;
                this.view.selectedPositionIndex.setWrappedValue(num);
                return unit;
            case 2:
                Integer num2 = (Integer) value;
                this.view.selectedNumberIndex.setWrappedValue(num2);
                return unit;
            case 3:
                this.view.searchText.setWrappedValue((String) value);
                return unit;
            default:
                Integer num3 = (Integer) value;
                TeamSelectView teamSelectView = this.view;
                return new ComposeBuilder(new SlotButtonContent(teamSelectView, num3.intValue(), 0));
        }
    }
}
