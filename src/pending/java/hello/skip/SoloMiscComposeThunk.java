/*
 * Binds a SoloMiscView and an int index to a variant number, so that a Kotlin Function3 call
 * composes difficulty tablet content, a deposit tablet view or difficulty screen content for that
 * index.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloMiscComposeThunk implements Function3 {
  public final int variant;
  public final SoloMiscView view;
  public final int index;

  public SoloMiscComposeThunk(SoloMiscView view, int index, int variant) {
    this.variant = variant;
    this.view = view;
    this.index = index;
  }

  @Override
  public Object invoke(Object reg, Object cp, Object i) {
    int id = this.variant;
    SoloMiscView view = this.view;
    int idx = this.index;
    ComposeContext ctx = (ComposeContext) reg;
    Composer composer = (Composer) cp;
    int changed = (Integer) i;

    return switch (id) {
        case 0 -> SoloMiscView.difficultyTabletContent(view, idx, ctx, composer, changed);
        case 1 -> SoloMiscView.depositTabletView(view, idx, ctx, composer, changed);
        // Variant 2 and any value other than 0 or 1 select the difficulty screen content.
        default -> SoloMiscView.difficultyScreenContent(view, idx, ctx, composer, changed);
    };
  }
}
