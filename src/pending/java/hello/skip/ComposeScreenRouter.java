/*
 * Maps an integer kind to one of eighteen static screen content functions that take only the
 * compose context, the composer and an integer, so no view state is captured. Invoke casts its
 * three arguments and returns whatever the chosen function returns.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Forwards a compose callback to one of several screens' static content functions, chosen by kind.
public final class ComposeScreenRouter implements Function3 {
  /**
   * Cases 0 to 16 are matched exactly; any other value, such as 17 or -1, runs
   * TabletLandscapeLock.lockContent.
   */
  public final int kind;

  /**
   * Kind is the only state, so two routers with the same kind behave identically.
   */
  public ComposeScreenRouter(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    // The third argument is cast to Integer without the explicit intValue call the other routers
    // make; a non-Integer value throws ClassCastException here.
    switch (this.kind) {
      case 0: return SoloMiscView.miscContent0((ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 1: return SoloMiscView.miscContent1((ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 2: return SoloPositionsView.positionsContent((ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 3: return SoloSeasonEndView.seasonEndContent((ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 4: return SoloTrainingView.trainingContent((ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 5: return SoloTransferBuyTabletDetail.tabletDetailContent((ComposeContext) p0, (Composer) p1, (Integer) p2);
      // Kinds 6 to 15 group by view: four buy functions, then two each for negotiate, remove and
      // sell.
      case 6: return SoloTransferBuyView.buyContent0((ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 7: return SoloTransferBuyView.buyContent1((ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 8: return SoloTransferBuyView.buyContent2((ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 9: return SoloTransferBuyView.buyContent3((ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 10: return SoloTransferNegotiateView.negotiateContent0((ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 11: return SoloTransferNegotiateView.negotiateContent1((ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 12: return SoloTransferRemoveView.removeContent0((ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 13: return SoloTransferRemoveView.removeContent1((ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 14: return SoloTransferSellView.sellContent0((ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 15: return SoloTransferSellView.sellContent1((ComposeContext) p0, (Composer) p1, (Integer) p2);
      case 16: return SoloWorldSelectView.worldSelectContent((ComposeContext) p0, (Composer) p1, (Integer) p2);
      default: return TabletLandscapeLock.lockContent((ComposeContext) p0, (Composer) p1, (Integer) p2);
    }
  }
}
