/*
 * Captures a SoloManagerInfoView, a Manager and a Team. On invoke as a Kotlin Function3 it passes
 * them, with the compose context, composer and changed flags, to the manager block screen for
 * variant 0 or the manager details screen for any other variant. Both branches read the fields and
 * cast the arguments in the same way.
 */
package hello.skip;

import androidx.compose.runtime.Composer;
import kicker.game.core.Manager;
import kicker.game.core.Team;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloManagerInfoThunk implements Function3 {
  public final int variant;
  public final SoloManagerInfoView view;
  public final Manager manager;
  public final Team team;

  public SoloManagerInfoThunk(SoloManagerInfoView view, Manager manager, Team team, int variant) {
    this.variant = variant;
    this.view = view;
    this.manager = manager;
    this.team = team;
  }

  @Override
  public Object invoke(Object reg, Object cp, Object i) {
    int id = this.variant;
    return switch (id) {
        case 0 -> {
          SoloManagerInfoView view = this.view;
          Manager manager = this.manager;
          Team team = this.team;
          ComposeContext ctx = (ComposeContext) reg;
          Composer composer = (Composer) cp;
          // Unboxing throws on a null or non-Integer changed argument, and the casts above throw
          // on a context or composer of another type.
          int changed = (Integer) i;
          yield SoloManagerInfoView.managerBlockScreen(view, manager, team, ctx, composer, changed);
        }
        default -> {
          SoloManagerInfoView view = this.view;
          Manager manager = this.manager;
          Team team = this.team;
          ComposeContext ctx = (ComposeContext) reg;
          Composer composer = (Composer) cp;
          int changed = (Integer) i;
          yield SoloManagerInfoView.managerDetailsScreen(view, manager, team, ctx, composer, changed);
        }
    };
  }
}
