/*
 * Serves as the composable body for thirty SoloHubView sections, from popularity rows to finale
 * rows, through one three-argument function type. Each instance captures the view and a kind once.
 * On every invoke the switch casts the arguments to a ComposeContext, a Composer and the Integer
 * change flags, then calls the matching static content method with the view first. Nothing is
 * stored between calls, so the same instance can be composed repeatedly and always renders the
 * same section.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloHubViewComposer implements Function3 {
    /**
     * Chooses among cases 0 to 28 and the default; because it is final, an instance cannot be
     * retargeted to another section.
     */
    public final int kind;
    /**
     * Passed as the first argument to every content method.
     */
    public final SoloHubView view;

    // kind selects which SoloHubView content body is composed
    @Override
    public final Object invoke(Object composeContext, Object composer, Object changed) {
        // Any kind outside 0 to 28, including negatives, composes finaleRowsContent, so a wrong
        // value shows the finale rows rather than throwing.
        switch (this.kind) {
            case 0: {
                // Each branch casts the three untyped arguments itself, so a context of another
                // type or a non-Integer flag throws ClassCastException here.
                return SoloHubView.popularityRowsContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 1: {
                return SoloHubView.managerInfoContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 2: {
                return SoloHubView.autopilotToggleContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 3: {
                // Kind 3 composes the hub body as one case among the rest; the switch never falls
                // back to it.
                return SoloHubView.bodyContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 4: {
                return SoloHubView.manageSheetRowsContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 5: {
                return SoloHubView.cupRowsContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 6: {
                // Official representation has two separate bodies: rows at 6 and a summary at 24.
                return SoloHubView.officialRepresentationRowsContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 7: {
                // Kinds 7 and 8 are distinct bodies for the AI transfer section, its rows and its
                // view, and they are not interchangeable.
                return SoloHubView.aiTransferSectionRowsContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 8: {
                return SoloHubView.aiTransferSectionViewContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 9: {
                return SoloHubView.inboxContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 10: {
                return SoloHubView.objectiveBodyContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 11: {
                // Save and load are likewise split between saveLoadViewContent at 11 and
                // saveSlotsContent at 12.
                return SoloHubView.saveLoadViewContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 12: {
                return SoloHubView.saveSlotsContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 13: {
                return SoloHubView.scoutingContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 14: {
                // Transfers appear at 14 as a section and at 15 as senior transfer rows, separate
                // from the AI transfer bodies at 7 and 8.
                return SoloHubView.transfersSectionContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 15: {
                return SoloHubView.seniorTransferRowsContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 16: {
                return SoloHubView.teamPickerViewContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 17: {
                return SoloHubView.clubAiTogglePickerSectionContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 18: {
                // Kinds 18, 21 and 23 each compose their own section: power ranking, qualification
                // and standings.
                return SoloHubView.powerRankingSectionContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 19: {
                return SoloHubView.crisisSectionContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 20: {
                return SoloHubView.dockRowsContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 21: {
                return SoloHubView.qualificationSectionContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 22: {
                return SoloHubView.rivalPinRowContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 23: {
                return SoloHubView.standingsSectionContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 24: {
                return SoloHubView.officialRepresentationSummaryContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 25: {
                return SoloHubView.awayDayCardContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 26: {
                return SoloHubView.advanceTimeRowContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 27: {
                return SoloHubView.squadInsightSectionContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            case 28: {
                return SoloHubView.moraleRowsContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
            default: {
                return SoloHubView.finaleRowsContent(this.view, (ComposeContext) composeContext, (Composer) composer, (Integer) changed);
            }
        }
    }

    /**
     * kind is not checked here; it is only interpreted when invoke runs.
     */
    public SoloHubViewComposer(SoloHubView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
