/*
 * Composes one row of a league standing as eight stat cells in a fixed order: rank, team name,
 * games, wins, draws, losses, goals and points. Kind 0 builds the cells with
 * ClassicLeagueScreen.statCell, narrow widths and Palette.rankText for the rank. Any other kind
 * uses LeagueInfoScreen.statCell, wider widths and TributeColors.rankText. The colours for the
 * name, the numbers and the points are fixed at construction. Both branches pass the same masked
 * flags to every cell.
 */
package kicker.classic.phone.ui;

import hello.skip.ComposeHelpers;

import kicker.tribute.ui.LeagueInfoScreen;
import kicker.tribute.ui.LeagueStanding;
import kicker.tribute.ui.TributeColors;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.View;

public final class StatRowContent implements Function3 {
    public final int kind;
    public final LeagueStanding info;
    /**
     * Used only for the team name cell.
     */
    public final Color labelColor;
    /**
     * Shared by the games, wins, draws, losses and goals cells.
     */
    public final Color valueColor;
    /**
     * Used only for the points cell.
     */
    public final Color highlightColor;
    public StatRowContent(View col, LeagueStanding info, Color labelColor, Color valueColor, Color highlightColor, int kind) { this.kind = kind; this.info = info; this.labelColor = labelColor; this.valueColor = valueColor; this.highlightColor = highlightColor; }
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                ComposeContext $context = (ComposeContext) p1;
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) p2;
                int changed = ((Integer) p3).intValue();
                $context.getClass();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composer21;
                composer.startReplaceGroup(-1873353139);
                // The rank label is built from info.rank and the string ".".
                String rank = androidx.compose.material.icons.filled.a.e(this.info.rank, ".");
                Color.Companion companion = Color.Companion;
                Color accent = Palette.base;
                companion.getClass();
                // The rank cell gets width 28 and the team name gets 0.0, while the number cells
                // get fixed widths. The trailing boolean is false for rank and name and true for
                // every numeric cell.
                View rankCell = ClassicLeagueScreen.statCell(28.0, rank, Palette.rankText, false);
                // Computed once and reused for all eight cells, so each one receives only the bits
                // worth 2, 4 and 8 of changed.
                int flags = changed & 14;
                rankCell.Compose($context, composer, flags);
                ClassicLeagueScreen.statCell(0.0, this.info.teamName, this.labelColor, false).Compose($context, composer, flags);
                ClassicLeagueScreen.statCell(28.0, String.valueOf(this.info.games), this.valueColor, true).Compose($context, composer, flags);
                ClassicLeagueScreen.statCell(24.0, String.valueOf(this.info.wins), this.valueColor, true).Compose($context, composer, flags);
                ClassicLeagueScreen.statCell(24.0, String.valueOf(this.info.draws), this.valueColor, true).Compose($context, composer, flags);
                ClassicLeagueScreen.statCell(24.0, String.valueOf(this.info.losses), this.valueColor, true).Compose($context, composer, flags);
                // The goal counts are passed together with ":" to ComposeHelpers.concatWithLabel,
                // which gives one combined cell rather than two.
                ClassicLeagueScreen.statCell(52.0, ComposeHelpers.concatWithLabel(this.info.goalsFor, this.info.goalsAgainst, ":"), this.valueColor, true).Compose($context, composer, flags);
                String pointsText = this.info.pointsText;
                // Only a null pointsText falls back to the number. For example, points 42 with no
                // pointsText is shown as 42.
                ClassicLeagueScreen.statCell(44.0, pointsText != null ? pointsText : String.valueOf(this.info.points), this.highlightColor, true).Compose($context, composer, flags);
                ComposeResult result = ComposeResult.Companion.getOk();
                composer.endReplaceGroup();
                return result;
            }
            default: {
                ComposeContext $context = (ComposeContext) p1;
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) p2;
                int changed = ((Integer) p3).intValue();
                $context.getClass();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composer21;
                composer.startReplaceGroup(568517294);
                String rank = androidx.compose.material.icons.filled.a.e(this.info.rank, ".");
                Color.Companion companion = Color.Companion;
                Color accent = TributeColors.black;
                companion.getClass();
                // The cells keep the kind 0 order, but the widths grow: rank 44, games 56, wins,
                // draws and losses 44, goals 104 and points 62.
                View rankCell = LeagueInfoScreen.statCell(44.0, rank, TributeColors.rankText, false);
                int flags = changed & 14;
                rankCell.Compose($context, composer, flags);
                LeagueInfoScreen.statCell(0.0, this.info.teamName, this.labelColor, false).Compose($context, composer, flags);
                LeagueInfoScreen.statCell(56.0, String.valueOf(this.info.games), this.valueColor, true).Compose($context, composer, flags);
                LeagueInfoScreen.statCell(44.0, String.valueOf(this.info.wins), this.valueColor, true).Compose($context, composer, flags);
                LeagueInfoScreen.statCell(44.0, String.valueOf(this.info.draws), this.valueColor, true).Compose($context, composer, flags);
                LeagueInfoScreen.statCell(44.0, String.valueOf(this.info.losses), this.valueColor, true).Compose($context, composer, flags);
                LeagueInfoScreen.statCell(104.0, ComposeHelpers.concatWithLabel(this.info.goalsFor, this.info.goalsAgainst, ":"), this.valueColor, true).Compose($context, composer, flags);
                String pointsText = this.info.pointsText;
                // Same rule as kind 0: pointsText when it is non-null, otherwise
                // String.valueOf(points).
                LeagueInfoScreen.statCell(62.0, pointsText != null ? pointsText : String.valueOf(this.info.points), this.highlightColor, true).Compose($context, composer, flags);
                ComposeResult result = ComposeResult.Companion.getOk();
                composer.endReplaceGroup();
                return result;
            }
        }
    }
}
