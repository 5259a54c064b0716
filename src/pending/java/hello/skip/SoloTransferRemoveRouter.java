/*
 * Keeps a SoloTransferRemoveView so that a one-argument callback given a Player can run one of its
 * two player actions.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function1;

// Forwards a player callback to one of SoloTransferRemoveView's handlers, chosen by kind.
public final class SoloTransferRemoveRouter implements Function1 {
  public final int kind;
  public final SoloTransferRemoveView view;

  public SoloTransferRemoveRouter(SoloTransferRemoveView view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final Object invoke(Object p0) {
    // Kind 0 runs playerAction0 and any other value runs playerAction1; a non-Player argument
    // throws ClassCastException.
    switch (this.kind) {
      case 0: return SoloTransferRemoveView.playerAction0(view, (Player) p0);
      default: return SoloTransferRemoveView.playerAction1(view, (Player) p0);
    }
  }
}
