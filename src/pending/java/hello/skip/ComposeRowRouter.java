/*
 * Stores the captured values for one of four row content functions and replays them when the
 * compose runtime calls invoke with a context, a composer and an integer. Kind picks the function,
 * and the casts in invoke mean that target and struct must hold the types that kind expects.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.game.core.SaveMetadata;
import kicker.game.core.Team;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.lib.MutableStruct;
import skip.ui.ComposeContext;

// Forwards a compose callback with a flag and two captured values to a row content function, chosen by kind.
public final class ComposeRowRouter implements Function3 {
  /**
   * Cases 0, 1 and 2 are matched exactly; every other value, including negatives, reaches the
   * player row branch.
   */
  public final int kind;
  public final boolean flag;
  public final Object target;
  public final MutableStruct struct;

  public ComposeRowRouter(SoloPlayerSetupView.VisibleTeamRow row, boolean selectionEnabled, SoloPlayerSetupView view) {
    this.kind = 0;
    this.flag = selectionEnabled;
    this.target = row;
    this.struct = view;
  }

  public ComposeRowRouter(SaveMetadata state, SoloLoadView view, boolean loadEnabled) {
    this.kind = 2;
    this.target = state;
    this.struct = view;
    this.flag = loadEnabled;
  }

  /**
   * Kind comes from the caller here, unlike the two constructors above, which fix it at 0 and 2.
   */
  public ComposeRowRouter(boolean flag, MutableStruct target, MutableStruct struct, int kind) {
    this.kind = kind;
    this.flag = flag;
    this.target = target;
    this.struct = struct;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    // Argument order differs per target: flag goes first for kind 1 and the default branch, second
    // for kind 0 and third for kind 2.
    switch (this.kind) {
      case 0: return SoloPlayerSetupView.teamRowContent((SoloPlayerSetupView.VisibleTeamRow) target, flag, (SoloPlayerSetupView) struct, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 1: return SoloHubView.teamContent(flag, (SoloHubView) target, (Team) struct, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 2: return SoloLoadView.saveRowContent((SaveMetadata) target, (SoloLoadView) struct, flag, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      default: return SoloPositionsView.playerRowContent(flag, (Player) target, (SoloPositionsView) struct, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
    }
  }
}
