/*
 * Builds the composable body of a manager statistics panel as a Function3 taking a ComposeContext,
 * a Composer and a changed-flags Integer. Mode 0 composes a padded, leading-aligned VStack whose
 * content is a remembered ManagerRowThunk over the captured manager, screen and team. Any other
 * mode composes the rows themselves in order: manager name, rating band, current league and cup
 * positions, best results, stadium figures and finances. The deposit and credit rows appear only
 * when their amounts are positive. Each mode wraps its output in a replace group that must be
 * closed before returning.
 */
package kicker.classic.phone.ui;

import androidx.compose.runtime.Composer;

import hello.skip.CodecHelpers;

import kicker.game.core.Manager;
import kicker.game.core.Team;
import kicker.tribute.ui.GameSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.lib.ArrayKt;
import skip.lib.NumbersKt;
import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Edge;
import skip.ui.HorizontalAlignment;
import skip.ui.VStack;
import skip.ui.View;

public final class StatsPanelBuilder implements Function3 {
    public final int mode;
    public final Manager manager;
    public final PlacementView screen;
    public final Team team;

    public StatsPanelBuilder(Manager manager, PlacementView screen, Team team, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.screen = screen;
        this.team = team;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        switch (mode) {
            case 0: {
                ComposeContext context = (ComposeContext) o1;
                Composer composer = (Composer) o2;
                // o3 carries the Compose changed bitmask passed down by the caller.
                int changed = (Integer) o3;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // A fixed group key lets the composer match this block across recompositions; the
                // endReplaceGroup call before the return must pair with it.
                composerImpl.startReplaceGroup(-1999281);
                HorizontalAlignment leading = HorizontalAlignment.Companion.getLeading();
                Double spacing = 4.0;
                // The non-short-circuit | makes all three changed() calls run every time, so each
                // one checks and records its argument. With ||, a later call would be skipped once
                // an earlier input differed, and the composer's slot order would shift.
                boolean invalid = composerImpl.changed(this.manager) | composerImpl.changed(this.screen) | composerImpl.changed(this.team);
                Object content = composerImpl.rememberedValue();
                // The thunk is rebuilt and stored when any captured input changed or nothing was
                // remembered yet; otherwise the stored instance is reused.
                if (invalid || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    content = new ManagerRowThunk(this.manager, this.screen, this.team, 1);
                    composerImpl.updateRememberedValue(content);
                }

                // The paddings work out to 4 × 4 = 16 horizontally, 4 × 3.5 = 14 at the top and 3
                // × 4 = 12 at the bottom.
                final View view = (new VStack(leading, spacing, (Function0) content)).padding(Edge.Set.Companion.getHorizontal(), (double) 4 * (double) 4.0F).padding(Edge.Set.Companion.getTop(), (double) 4 * ((double) 3.5F)).padding(Edge.Set.Companion.getBottom(), (double) 3 * (double) 4.0F);
                // Only bits 1 to 3 of the flags (14 = 0b1110) are passed on to the child.
                view.Compose(context, composerImpl, changed & 14);
                ComposeResult result = ComposeResult.Companion.getOk();
                composerImpl.endReplaceGroup();
                return result;
            }

            default: {
                ComposeContext context = (ComposeContext) o1;
                Composer composer = (Composer) o2;
                int changed = (Integer) o3;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(-135522747);

                // Every row below receives the same masked flags, computed once here.
                int changedMask = changed & 14;
                new LineupBannerView("Manager", this.manager.getName(), (Color) null, (String) null, 56).Compose(context, composerImpl, changedMask);

                Array ratings = ArrayKt.arrayOf(new String[]{"sehr schwach", "schwach", "befriedigend", "gut",
                        "sehr gut", "hervorragend"});
                // The score is shifted by one and divided into bands of 170; a score of 339 gives
                // 340 / 170 = 2.0, so index 2.
                int ratingIndex = NumbersKt.Int(Double.valueOf((this.manager.getScore() + 1.0) / 170.0));
                // The index goes to clampValue with the last index, 6 − 1 = 5, and 0 as bounds;
                // the result then selects one of the six labels, so index 2 gives "befriedigend".
                String rating = (String) ratings.get(((Number) CodecHelpers.clampValue(ratingIndex,
                        Integer.valueOf(ratings.getCount() - 1), Integer.valueOf(0))).intValue());
                new LineupBannerView("Bewertung", rating, (Color) null, (String) null, 60).Compose(context, composerImpl, changedMask);

                (new LabelView2("Aktuelle Position")).Compose(context, composerImpl, changedMask);
                GameSession info = this.screen.info;
                String ownLeagueName = info.getOwnLeagueName();
                // With zero matches played only the bare league name is shown; otherwise the rank,
                // a separator text and the name are passed to a.f.
                String leagueText = this.team.getPlayed() != 0
                        ? androidx.compose.material.icons.filled.a.f(info.getOwnLeagueRank(), ". Platz, ", ownLeagueName)
                        : ownLeagueName;
                new LineupBannerView("Meisterschaft", leagueText, (Color) null, (String) null, 60).Compose(context, composerImpl, changedMask);
                // Both cup rows take their labels from the session's cup names and their values
                // from the team's current status in each cup.
                new LineupBannerView(info.getNationalCupName(), PlacementView.cupStatusText(this.team.getDfbCupCurrentStatus()), (Color) null, (String) null, 60).Compose(context, composerImpl, changedMask);
                new LineupBannerView(info.getInternationalCupName(), PlacementView.cupStatusText(this.team.getUefaCupCurrentStatus()), (Color) null, (String) null, 60).Compose(context, composerImpl, changedMask);

                (new LabelView2("Gr\u00f6sste Erfolge")).Compose(context, composerImpl, changedMask);
                // A championship count of zero or less shows "keine Teilnahme" instead of a count.
                String championships = this.manager.getChampionships() > 0
                        ? androidx.compose.material.icons.filled.a.e(this.manager.getChampionships(), "-facher Meister")
                        : "keine Teilnahme";
                new LineupBannerView("Meisterschaft", championships, (Color) null, (String) null, 60).Compose(context, composerImpl, changedMask);
                // These best-result rows pass both the best status and its year for each cup.
                new LineupBannerView(info.getNationalCupName(), PlacementView.bestCupText(this.team.getDfbCupBestStatus(), this.team.getDfbCupBestYear()), (Color) null, (String) null, 60).Compose(context, composerImpl, changedMask);
                new LineupBannerView(info.getInternationalCupName(), PlacementView.bestCupText(this.team.getUefaCupBestStatus(), this.team.getUefaCupBestYear()), (Color) null, (String) null, 60).Compose(context, composerImpl, changedMask);

                (new LabelView2("Stadion")).Compose(context, composerImpl, changedMask);
                new LineupBannerView("Zuschauer (\u00d8)", PlacementView.formatNumber(info.getOwnAverageHomeAttendance()), (Color) null, (String) null, 60).Compose(context, composerImpl, changedMask);
                new LineupBannerView("Zuschauer insg.", PlacementView.formatNumber(info.getOwnTotalHomeAttendance()), (Color) null, (String) null, 60).Compose(context, composerImpl, changedMask);
                // A capacity of zero or less shows 0 and avoids dividing by zero. Otherwise the
                // percentage is an integer: an average of 12,500 in 20,000 seats gives 1,250,000 /
                // 20,000 = 62. Multiplying before dividing keeps the whole-percent precision.
                String utilization = androidx.compose.material.icons.filled.a.e(this.team.getStadiumCapacity() <= 0 ? 0
                        : info.getOwnAverageHomeAttendance() * 100 / this.team.getStadiumCapacity(), "%");
                new LineupBannerView("Auslastung", utilization, (Color) null, (String) null, 60).Compose(context, composerImpl, changedMask);
                new LineupBannerView("Stadiongr\u00f6sse", PlacementView.formatNumber(this.team.getStadiumCapacity()), (Color) null, (String) null, 60).Compose(context, composerImpl, changedMask);

                (new LabelView2("Finanzen")).Compose(context, composerImpl, changedMask);
                // Capital is formatted by the screen's formatPrize, the same formatter the deposit
                // and credit rows use.
                String capital = this.screen.formatPrize(this.team.getCapital());
                Color capitalColor;
                // Zero capital counts as non-negative, so it is shown in teal.
                if (this.team.getCapital() >= 0) {
                    capitalColor = ClassicPhoneColors.TEAL;
                } else {
                    capitalColor = ClassicPhoneColors.RED;
                }
                new LineupBannerView("Verm\u00f6gen", capital, capitalColor, (String) null, 52).Compose(context, composerImpl, changedMask);

                // Each optional row has its own replace group. When the row is skipped, an empty
                // group with a different key is opened and closed, so toggling the row keeps later
                // slots aligned.
                if (this.team.getDepositAmount() > 0) {
                    composerImpl.startReplaceGroup(-86370980);
                    String deposit = this.screen.formatPrize(this.team.getDepositAmount());
                    // When no weeks remain, null is passed as the fourth argument instead of a
                    // weeks text.
                    String depositWeeks = this.team.getDepositWeeksLeft() > 0
                            ? androidx.work.z.m(this.team.getDepositWeeksLeft(), "(", " W)") : null;
                    new LineupBannerView("Termingelder", deposit, (Color) null, depositWeeks, 44).Compose(context, composerImpl, changedMask);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-86124003);
                    composerImpl.endReplaceGroup();
                }

                if (this.team.getCreditAmount() > 0) {
                    composerImpl.startReplaceGroup(-86050688);
                    // The credit shows as negative: a minus sign is put before the formatted
                    // amount, and the row is colored red.
                    String credit = "-".concat(this.screen.formatPrize(this.team.getCreditAmount()));
                    String creditWeeks = this.team.getCreditWeeksLeft() > 0
                            ? androidx.work.z.m(this.team.getCreditWeeksLeft(), "(", " W)") : null;
                    new LineupBannerView("Kredite", credit, ClassicPhoneColors.RED, creditWeeks, 36).Compose(context, composerImpl, changedMask);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-85776803);
                    composerImpl.endReplaceGroup();
                }

                ComposeResult result = ComposeResult.Companion.getOk();
                // Closes the outer group opened for this mode.
                composerImpl.endReplaceGroup();
                return result;
            }
        }
    }
}
