/*
 * Lets ScenarioEditView hand out any of its twenty-one content builders as a Function3 that holds
 * only the view and an index. The builders run from the header through the setup sections and
 * buttons to the footer. Each invoke forwards the view plus the ComposeContext, Composer and int
 * unchanged, so the builder alone decides what is drawn. Adding a builder means adding a case and
 * keeping the indexes that callers pass in step with this table.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ScenarioEditLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int index;
    /**
     * This is the view every builder receives, and it stays fixed for the life of the object.
     */
    public final ScenarioEditView view;
    /**
     * The constructor does no bounds check on i and accepts any int. An index past 19 still gives
     * a working object, which draws the footer.
     */
    public ScenarioEditLambda(ScenarioEditView view, int i) {
        this.index = i;
        this.view = view;
    }
	@Override
	@SuppressWarnings("unchecked")
	public Object invoke(Object p0, Object p1, Object p2) {
        // Indexes 0 to 19 each map to one builder in the order listed, and 20 and above, as well
        // as negative values, fall to composeFooter. For example, index 5 draws the budget
        // section.
        switch (index) {
            case 0: return ScenarioEditView.composeHeader(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 1: return ScenarioEditView.composeNameSection(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 2: return ScenarioEditView.composeClubSection(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 3: return ScenarioEditView.composeLeagueSection(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 4: return ScenarioEditView.composeSeasonSection(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 5: return ScenarioEditView.composeBudgetSection(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 6: return ScenarioEditView.composeDifficultySection(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 7: return ScenarioEditView.composeSquadSection(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 8: return ScenarioEditView.composeTransferSection(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 9: return ScenarioEditView.composeSponsorSection(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 10: return ScenarioEditView.composeStadiumSection(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 11: return ScenarioEditView.composeYouthSection(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 12: return ScenarioEditView.composeStaffSection(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 13: return ScenarioEditView.composeCupSection(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 14: return ScenarioEditView.composeRulesSection(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 15: return ScenarioEditView.composeEventsSection(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 16: return ScenarioEditView.composeNotesSection(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 17: return ScenarioEditView.composeSaveButton(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 18: return ScenarioEditView.composeCancelButton(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            case 19: return ScenarioEditView.composeResetButton(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            default: return ScenarioEditView.composeFooter(view, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
        }
    }
};
