/*
 * Stores a SoloLigaInfoView and a variant number. When called as a Kotlin Function3, it forwards
 * the compose context, composer and changed flags to one of five SoloLigaInfoView routines:
 * column, toolbar, body, league list or menu.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloLigaInfoComposeThunk implements Function3 {
  public final int variant;
  public final SoloLigaInfoView view;

  public SoloLigaInfoComposeThunk(SoloLigaInfoView view, int variant) {
    this.variant = variant;
    this.view = view;
  }

  @Override
  public Object invoke(Object reg, Object cp, Object i) {
    int id = this.variant;
    SoloLigaInfoView view = this.view;
    ComposeContext ctx = (ComposeContext) reg;
    Composer composer = (Composer) cp;
    int changed = (Integer) i;

    return switch (id) {
        case 0 -> SoloLigaInfoView.composeColumn(view, ctx, composer, changed);
        case 1 -> SoloLigaInfoView.composeToolbar(view, ctx, composer, changed);
        case 2 -> SoloLigaInfoView.composeBody(view, ctx, composer, changed);
        case 3 -> SoloLigaInfoView.composeLeagueList(view, ctx, composer, changed);
        // Variant 4 and every value outside 0 to 3 compose the menu.
        default -> SoloLigaInfoView.composeMenu(view, ctx, composer, changed);
    };
  }
}
