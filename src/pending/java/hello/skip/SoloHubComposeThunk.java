/*
 * Pairs a SoloHubView with a Team and a variant number. On invoke as a Kotlin Function3 it hands
 * both, plus the compose context, composer and changed flags, to one of four SoloHubView opener
 * body routines.
 */
package hello.skip;

import androidx.compose.runtime.Composer;
import kicker.game.core.Team;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloHubComposeThunk implements Function3 {
  public final int variant;
  public final SoloHubView view;
  public final Team team;

  public SoloHubComposeThunk(SoloHubView view, Team team, int variant) {
    this.variant = variant;
    this.view = view;
    this.team = team;
  }

  @Override
  public Object invoke(Object reg, Object cp, Object i) {
    int id = this.variant;
    SoloHubView view = this.view;
    Team team = this.team;
    ComposeContext ctx = (ComposeContext) reg;
    Composer composer = (Composer) cp;
    int changed = (Integer) i;

    return switch (id) {
        case 0 -> SoloHubView.openerBodyPhoneContent(view, team, ctx, composer, changed);
        case 1 -> SoloHubView.classicOpenerBody3(view, team, ctx, composer, changed);
        case 2 -> SoloHubView.classicOpenerBodyPanel(view, team, ctx, composer, changed);
        // Variant 3 and any value outside 0 to 2 select openerBodyPhone3.
        default -> SoloHubView.openerBodyPhone3(view, team, ctx, composer, changed);
    };
  }
}
