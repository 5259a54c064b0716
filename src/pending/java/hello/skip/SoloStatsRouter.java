/*
 * Holds one SoloStatsView and, on each compose callback, runs the statsContent function whose
 * number matches kind, passing the view first and then the context, composer and unboxed integer.
 * With twenty-one target functions behind one class, kind is the only field that tells two routers
 * over the same view apart.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Forwards a compose callback to one of SoloStatsView's content functions, chosen by kind.
public final class SoloStatsRouter implements Function3 {
  /**
   * Values 0 to 19 map one to one onto statsContent0 to statsContent19; 20 and every value outside
   * that range, such as -1 or 25, go to statsContent20.
   */
  public final int kind;
  public final SoloStatsView view;

  /**
   * The view reference is stored as given, so every call reads the same instance and the content
   * functions see any changes made to it between calls.
   */
  public SoloStatsRouter(SoloStatsView view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    // A new statsContent function needs a new case before the default; without one, its kind would
    // run statsContent20.
    switch (this.kind) {
      // Null in the third argument throws NullPointerException at intValue before statsContent0
      // runs, and a non-Integer value throws ClassCastException.
      case 0: return SoloStatsView.statsContent0(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 1: return SoloStatsView.statsContent1(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 2: return SoloStatsView.statsContent2(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 3: return SoloStatsView.statsContent3(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 4: return SoloStatsView.statsContent4(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 5: return SoloStatsView.statsContent5(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 6: return SoloStatsView.statsContent6(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 7: return SoloStatsView.statsContent7(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 8: return SoloStatsView.statsContent8(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 9: return SoloStatsView.statsContent9(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 10: return SoloStatsView.statsContent10(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 11: return SoloStatsView.statsContent11(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 12: return SoloStatsView.statsContent12(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 13: return SoloStatsView.statsContent13(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 14: return SoloStatsView.statsContent14(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 15: return SoloStatsView.statsContent15(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 16: return SoloStatsView.statsContent16(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 17: return SoloStatsView.statsContent17(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 18: return SoloStatsView.statsContent18(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 19: return SoloStatsView.statsContent19(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      default: return SoloStatsView.statsContent20(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
    }
  }
}
