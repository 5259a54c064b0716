/*
 * Serves the team-select screen with zero-argument callbacks, and all of them share one
 * ClassicTeamSelectView. Most kinds wrap a ComposeSectionLambda for that state, each kind with its
 * own section number, so swapping kinds changes which section is built. Kind 2 reads the current
 * search text. Kinds 4 to 8 pass one of the screen's state holders to g.w. Kind 13 is the confirm
 * action that hands the chosen values to onPick.
 */
package kicker.classic.phone.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.foundation.CharacterSet;
import skip.foundation.StringKt;
import skip.ui.ComposeBuilder;

public final class PanelActions implements Function0 {
    public final int kind;
    public final ClassicTeamSelectView state;

    public PanelActions(ClassicTeamSelectView state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ClassicTeamSelectView state = this.state;

        switch (kind) {
        case 0: {

            return (Object)(new ComposeBuilder(new ComposeSectionLambda(state, 5)));
        }
        case 1: {

            return (Object)(new ComposeBuilder(new ComposeSectionLambda(state, 3)));
        }
        case 2: {

            // Returns the wrapped value itself, not its holder, so the caller gets the text as it
            // is at call time.
            return (Object)(state.searchText.getWrappedValue());
        }
        case 3: {

            return (Object)(new ComposeBuilder(new ComposeSectionLambda(state, 1)));
        }
        case 4: {

            return (Object)(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.selectedGroupIndex, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        }
        case 5: {

            return (Object)(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.selectedTeamIndex, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        }
        case 6: {

            return (Object)(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.searchText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        }
        case 7: {

            return (Object)(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.selectedRank, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        }
        case 8: {

            return (Object)(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state.selectedScore, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
        }
        case 9: {

            return (Object)(new ComposeBuilder(new ComposeSectionLambda(state, 13)));
        }
        case 10: {

            return (Object)(new ComposeBuilder(new ComposeSectionLambda(state, 7)));
        }
        case 11: {

            return (Object)(new ComposeBuilder(new ComposeSectionLambda(state, 9)));
        }
        case 12: {

            return (Object)(new ComposeBuilder(new ComposeSectionLambda(state, 8)));
        }
        case 13: {

            // Leading and trailing whitespace and newlines are removed first, so a search text
            // made only of spaces counts as empty and nothing is picked. Example: "  Nord  " is
            // passed on as "Nord".
            String trimmed = StringKt.trimmingCharacters((String) state.searchText.getWrappedValue(), CharacterSet.Companion.getWhitespacesAndNewlines());
            if (!skip.lib.StringKt.isEmpty(trimmed)) {
                // onPick receives the group index, the team index, the trimmed name, the rank and
                // the score, in that order. The rank and score holders must hold Numbers, or the
                // casts fail.
                state.onPick.invoke(state.getSelectedGroupIndex(), state.getSelectedTeamIndex(), trimmed, ((Number) state.selectedRank.getWrappedValue()).intValue(), ((Number) state.selectedScore.getWrappedValue()).intValue());
            }
            // Returns Unit whether or not onPick ran, so the caller cannot tell a skipped pick
            // from a made one.
            return (Object)(Unit.INSTANCE);
        }

        case 14: {

            return (Object)(new ComposeBuilder(new ComposeSectionLambda(state, 11)));
        }
        case 15: {

            return (Object)(new ComposeBuilder(new ComposeSectionLambda(state, 10)));
        }
        case 16: {

            return (Object)(new ComposeBuilder(new ComposeSectionLambda(state, 4)));
        }
        case 17: {

            return (Object)(new ComposeBuilder(new ComposeSectionLambda(state, 2)));
        }
        // Any kind above 17 or below 0 builds section 0.
        default: {

            return (Object)(new ComposeBuilder(new ComposeSectionLambda(state, 0)));
        }
        }
    }
}
