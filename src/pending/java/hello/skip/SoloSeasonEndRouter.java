/*
 * Binds a winner label, the hasNext flag and a final table so that a zero-argument callback can
 * run one of two season end actions.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

// Forwards a no-argument callback to one of SoloSeasonEndView's actions, chosen by kind.
public final class SoloSeasonEndRouter implements Function0 {
  public final int kind;
  public final boolean hasNext;
  public final String winnerLabel;
  public final Array finalTable;

  public SoloSeasonEndRouter(String winnerLabel, boolean hasNext, Array finalTable, int kind) {
    this.kind = kind;
    this.hasNext = hasNext;
    this.winnerLabel = winnerLabel;
    this.finalTable = finalTable;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      // Both actions take finalTable, hasNext and winnerLabel in that order, which differs from
      // the constructor's order of winnerLabel, hasNext, finalTable.
      case 0: return SoloSeasonEndView.seasonEndAction0(finalTable, hasNext, winnerLabel);
      default: return SoloSeasonEndView.seasonEndAction1(finalTable, hasNext, winnerLabel);
    }
  }
}
