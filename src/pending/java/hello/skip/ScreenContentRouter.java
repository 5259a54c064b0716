/*
 * Pairs a single captured value with a kind and, on invoke, casts that value to the type the
 * chosen screen's content function needs before passing it on with the compose context, composer
 * and integer. Because target is stored as Object, the constructor accepts anything, and a
 * mismatch between value and kind shows up only at invoke, as a ClassCastException. Some cases
 * take a whole view, others a data object such as a Player or a CampDTO.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.online.core.CampDTO;
import kicker.online.core.LivePlayerDTO;
import kicker.online.core.MarketPlayerDTO;
import kicker.online.core.SeasonClubDTO;
import kicker.online.core.StadiumExpansionDTO;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Forwards a compose callback to the content function of the captured value's screen, chosen by kind.
public final class ScreenContentRouter implements Function3 {
  /**
   * Cases 0 to 19 are matched exactly; any other value is treated as a SoloCupRow for
   * SoloCupResultsView.cupRowContent.
   */
  public final int kind;
  public final Object target;

  /**
   * The parameter is called view, but for kinds 2, 8 and 14 to 17 it must be a Player or one of
   * the DTO types rather than a screen.
   */
  public ScreenContentRouter(Object view, int kind) {
    this.kind = kind;
    this.target = view;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    // For example, a router built with a LivePlayerDTO and kind 8 calls
    // LeagueTableView.livePlayerContent, while the same value with kind 7 fails its cast to
    // KickerTitleBar.
    switch (this.kind) {
      // The integer is cast to Integer without an explicit intValue call, so a null value reaches
      // the target unchanged unless the target's parameter is a primitive int.
      case 0: return BestListScreen.bestListContent((BestListScreen) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 1: return CapitalChart.capitalChartContent((CapitalChart) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 2: return MyTeamStatsScreen.playerContent((Player) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 3: return PlacementChart.placementChartContent((PlacementChart) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 4: return PromotionRelegationScreen.promotionContent((PromotionRelegationScreen) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 5: return TopScorersScreen.topScorersContent((TopScorersScreen) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 6: return CheatScenePreview.previewContent((CheatScenePreview) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 7: return KickerTitleBar.titleBarContent((KickerTitleBar) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 8: return LeagueTableView.livePlayerContent((LivePlayerDTO) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 9: return OriginalTitlePill.pillContent((OriginalTitlePill) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 10: return PixelDigit.digitContent((PixelDigit) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 11: return PortraitCover.coverContent((PortraitCover) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 12: return ResumeOnlineGameView.resumeContent((ResumeOnlineGameView) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 13: return RetroHighlightsQuestionView.questionContent((RetroHighlightsQuestionView) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 14: return RetroStadiumView.expansionContent((StadiumExpansionDTO) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 15: return RetroTableBody.clubRowContent((SeasonClubDTO) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 16: return RetroTrainingView.campContent((CampDTO) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 17: return RetroTransferView.marketPlayerContent((MarketPlayerDTO) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 18: return SeasonRecapDemoView.demoContent((SeasonRecapDemoView) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 19: return SoloCupResultView.resultContent((SoloCupResultView) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
      default: return SoloCupResultsView.cupRowContent((SoloCupRow) target, (ComposeContext) p0, (Composer) p1, (Integer) p2);
    }
  }
}
