/*
 * Adapts a three-argument Kotlin function call into one of three static compose routines. All
 * three render the same captured Array, and the routine is chosen by the variant number fixed at
 * construction.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;

public final class ArrayComposeThunk implements Function3 {
  public final int variant;
  public final Array items;

  public ArrayComposeThunk(Array items, int variant) {
    this.variant = variant;
    this.items = items;
  }

  @Override
  public Object invoke(Object reg, Object cp, Object i) {
    int id = this.variant;
    Array items = this.items;
    ComposeContext ctx = (ComposeContext) reg;
    Composer composer = (Composer) cp;
    int changed = (Integer) i;

    return switch (id) {
        case 0 -> OnlineView.renderTabletExistingPane(items, ctx, composer, changed);
        case 1 -> RetroMiscView.composeTop8List(items, ctx, composer, changed);
        // Any variant other than 0 or 1, negatives included, falls through to composeTop8Entries.
        default -> RetroMiscView.composeTop8Entries(items, ctx, composer, changed);
    };
  }
}
