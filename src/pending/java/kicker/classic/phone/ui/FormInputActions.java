/*
 * Supplies one-argument callbacks for the team-select screen, all sharing one
 * ClassicTeamSelectView. Kinds 1, 4 and 5 write their argument into searchText, selectedRank or
 * selectedScore. The other kinds turn an index or a PlayerItem into a view wrapped in a
 * ComposeBuilder.
 */
package kicker.classic.phone.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class FormInputActions implements Function1 {
    public final int kind;
    public final ClassicTeamSelectView state;

    public FormInputActions(ClassicTeamSelectView state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj0) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ClassicTeamSelectView state = this.state;

        switch (kind) {
        case 0: {
            // Index arguments may arrive as any Number and are narrowed with intValue, so a Double
            // such as 2.7 becomes 2.
            int index = ((Number) (Object) obj0).intValue();

            return (Object)(new ComposeBuilder(new SlotPickContent(state, index, 0)));
        }
        case 1: {
            String value = (String) obj0;

            state.searchText.setWrappedValue(value);
            return (Object)(unit);
        }
        case 2: {
            int index = ((Number) (Object) obj0).intValue();

            return (Object)(new ComposeBuilder(new SlotPickContent(state, index, 1)));
        }
        case 3: {
            int index = ((Number) (Object) obj0).intValue();

            return (Object)(new ComposeBuilder(new SlotPickContent(state, index, 2)));
        }
        case 4: {
            int value = ((Number) (Object) obj0).intValue();

            // Rank and score are stored as Integer objects, which satisfies the Number casts in
            // PanelActions kind 13 when it reads them back.
            state.selectedRank.setWrappedValue(Integer.valueOf(value));
            return (Object)(unit);
        }
        case 5: {
            int value = ((Number) (Object) obj0).intValue();

            state.selectedScore.setWrappedValue(Integer.valueOf(value));
            return (Object)(unit);
        }
        default: {
            // Every kind above 5 or below 0 expects a PlayerItem here and casts it without any
            // check.
            PlayerItem value = (PlayerItem) obj0;

            {
                return (Object)(new ComposeBuilder(new OccupiedSlotContent(value, state, 0)));
            }
        }
        }
    }
}
