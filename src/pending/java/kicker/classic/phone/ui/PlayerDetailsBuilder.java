/*
 * Renders one RankedEntry as a row of eight text cells, always in the same order: rank, label,
 * goals, assists, yellow cards, red cards, the hours and minutes pair, and a note. Variant 0
 * builds the cells with LeagueTableView.coloredTextGroup and the classic accent colour. Every
 * other variant uses LeagueInfoView.makeBuilder, the tribute accent colour and larger leading
 * numbers. The caller supplies the other colours: one for the label, one shared by the five number
 * cells, and one for the note.
 */
package kicker.classic.phone.ui;

import androidx.compose.runtime.Composer;

import kicker.tribute.ui.LeagueInfoView;
import kicker.tribute.ui.RankedEntry;
import kicker.tribute.ui.TributeColors;

import hello.skip.SkipHelpers;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.View;

public final class PlayerDetailsBuilder implements Function3 {
    /**
     * 0 selects the LeagueTableView cells; any other value selects the LeagueInfoView cells.
     */
    public final int variant;
    public final RankedEntry row;
    public final Color labelColor;
    public final Color valueColor;
    public final Color noteColor;

    public PlayerDetailsBuilder(View view, RankedEntry rankedEntry, Color color, Color color2, Color color3, int i) {
        this.variant = i;
        this.row = rankedEntry;
        this.labelColor = color;
        this.valueColor = color2;
        this.noteColor = color3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Compose change flags. Through the mask 14 each cell receives only bits 1 to 3, the bits
        // for its context argument.
        final int intValue = ((Integer) obj3).intValue();
        switch (this.variant) {
            case 0: {
                ComposeContext context = (ComposeContext) obj;
                Composer composer = (Composer) obj2;
                int i = intValue;
                context.getClass();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(-1873353139);
                RankedEntry rowData = this.row;
                // In this variant the leading values across the eight cells are 28, 0, 28, 24, 24,
                // 24, 52, 44. The rank and label cells pass false as the last flag, and every
                // value cell passes true.
                LeagueTableView.coloredTextGroup(28.0d, androidx.compose.material.icons.filled.a.e(rowData.rank, "."), ClassicColors.accentColor, false).Compose(context, composerImpl, i & 14);
                LeagueTableView.coloredTextGroup(0.0d, rowData.label, this.labelColor, false).Compose(context, composerImpl, i & 14);
                Color color = this.valueColor;
                // The numbers are shown as plain decimal text, so 3 goals renders as 3, with no
                // padding.
                LeagueTableView.coloredTextGroup(28.0d, String.valueOf(rowData.goals), color, true).Compose(context, composerImpl, i & 14);
                LeagueTableView.coloredTextGroup(24.0d, String.valueOf(rowData.assists), color, true).Compose(context, composerImpl, i & 14);
                LeagueTableView.coloredTextGroup(24.0d, String.valueOf(rowData.yellowCards), color, true).Compose(context, composerImpl, i & 14);
                LeagueTableView.coloredTextGroup(24.0d, String.valueOf(rowData.redCards), color, true).Compose(context, composerImpl, i & 14);
                // SkipHelpers joins the hours and minutes with a colon separator.
                LeagueTableView.coloredTextGroup(52.0d, SkipHelpers.concatWithInts(rowData.hours, rowData.minutes, ":"), color, true).Compose(context, composerImpl, i & 14);
                String str = rowData.note;
                // A null note falls back to the fallback value as text, so a row with no note and
                // fallback 7 shows 7. A non-null note, even an empty one, is shown as is.
                LeagueTableView.coloredTextGroup(44.0d, str == null ? String.valueOf(rowData.fallback) : str, this.noteColor, true).Compose(context, composerImpl, i & 14);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            }
            default: {
                ComposeContext context = (ComposeContext) obj;
                Composer composer = (Composer) obj2;
                int i = intValue;
                context.getClass();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(568517294);
                RankedEntry rowData = this.row;
                Color nameColor = this.labelColor;
                // Same cells as variant 0, with leading values 44, 0, 56, 44, 44, 44, 104, 62 and
                // TributeColors.accentColor for the rank.
                LeagueInfoView.makeBuilder(44.0d, androidx.compose.material.icons.filled.a.e(rowData.rank, "."), TributeColors.accentColor, false).Compose(context, composerImpl, i & 14);
                LeagueInfoView.makeBuilder(0.0d, rowData.label, nameColor, false).Compose(context, composerImpl, i & 14);
                Color numberColor = this.valueColor;
                LeagueInfoView.makeBuilder(56.0d, String.valueOf(rowData.goals), numberColor, true).Compose(context, composerImpl, i & 14);
                LeagueInfoView.makeBuilder(44.0d, String.valueOf(rowData.assists), numberColor, true).Compose(context, composerImpl, i & 14);
                LeagueInfoView.makeBuilder(44.0d, String.valueOf(rowData.yellowCards), numberColor, true).Compose(context, composerImpl, i & 14);
                LeagueInfoView.makeBuilder(44.0d, String.valueOf(rowData.redCards), numberColor, true).Compose(context, composerImpl, i & 14);
                LeagueInfoView.makeBuilder(104.0d, SkipHelpers.concatWithInts(rowData.hours, rowData.minutes, ":"), numberColor, true).Compose(context, composerImpl, i & 14);
                String str = rowData.note;
                // Same null-note fallback as variant 0.
                LeagueInfoView.makeBuilder(62.0d, str == null ? String.valueOf(rowData.fallback) : str, this.noteColor, true).Compose(context, composerImpl, i & 14);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return ok;
            }
        }
    }
}
