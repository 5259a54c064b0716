/*
 * Wraps one RetroContractsView and a variant number in a Kotlin Function3, so that a compose
 * callback can later run one of six RetroContractsView routines with the context, composer and
 * changed flags passed through unchanged.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroContractsThunk implements Function3 {
  public final int variant;
  public final RetroContractsView view;

  public RetroContractsThunk(RetroContractsView view, int variant) {
    this.variant = variant;
    this.view = view;
  }

  @Override
  public Object invoke(Object reg, Object cp, Object i) {
    int id = this.variant;
    RetroContractsView view = this.view;
    ComposeContext ctx = (ComposeContext) reg;
    Composer composer = (Composer) cp;
    // The third argument is unboxed as an Integer, so a null or non-Integer value throws before
    // any routine runs.
    int changed = (Integer) i;

    return switch (id) {
        case 0 -> RetroContractsView.composeBody(view, ctx, composer, changed);
        case 1 -> RetroContractsView.composeContent(view, ctx, composer, changed);
        case 2 -> RetroContractsView.composeBody2(view, ctx, composer, changed);
        case 3 -> RetroContractsView.composeListContent(view, ctx, composer, changed);
        case 4 -> RetroContractsView.composeListScreen2(view, ctx, composer, changed);
        default -> RetroContractsView.composeListScreen(view, ctx, composer, changed);
    };
  }
}
