/*
 * Carries a title, a color and an action into one of FinanceBilanzScreen's two entry content
 * functions, adding the compose context, composer and unboxed integer that invoke receives.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

// Forwards a compose callback to one of FinanceBilanzScreen's entry content functions, chosen by kind.
public final class FinanceBilanzRouter implements Function3 {
  /**
   * Only 0 selects entryContent0; every other value selects entryContent1.
   */
  public final int kind;
  public final String title;
  public final Color color;
  public final Function0 action;

  public FinanceBilanzRouter(String title, Color color, Function0 action, int kind) {
    this.kind = kind;
    this.title = title;
    this.color = color;
    this.action = action;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    // Both branches pass the same stored values in the same order; only the target function
    // differs.
    switch (this.kind) {
      case 0: return FinanceBilanzScreen.entryContent0(title, color, action, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      default: return FinanceBilanzScreen.entryContent1(title, color, action, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
    }
  }
}
