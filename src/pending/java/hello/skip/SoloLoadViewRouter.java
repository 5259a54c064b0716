/*
 * Captures a SoloLoadView and a SaveMetadata and routes each compose callback to one of sixteen
 * save content functions numbered to match kind. Both constructors fill the same three fields and
 * differ only in parameter order, so either works for any kind.
 */
package hello.skip;

import kicker.game.core.SaveMetadata;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Forwards a compose callback to one of SoloLoadView's save content functions, chosen by kind.
public final class SoloLoadViewRouter implements Function3 {
  /**
   * Values 0 to 14 pick saveContent0 to saveContent14 exactly; 15 and everything else, including
   * negatives, pick saveContent15.
   */
  public final int kind;
  public final SoloLoadView view;
  public final SaveMetadata state;

  /**
   * View comes before state here; the constructor after invoke takes them the other way round.
   */
  public SoloLoadViewRouter(SoloLoadView view, SaveMetadata state, int kind) {
    this.kind = kind;
    this.view = view;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    // Every case passes view, then state, then the three compose arguments, whichever constructor
    // filled the fields; the integer is unboxed, so null throws NullPointerException.
    switch (this.kind) {
      case 0: return SoloLoadView.saveContent0(view, state, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 1: return SoloLoadView.saveContent1(view, state, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 2: return SoloLoadView.saveContent2(view, state, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 3: return SoloLoadView.saveContent3(view, state, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 4: return SoloLoadView.saveContent4(view, state, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 5: return SoloLoadView.saveContent5(view, state, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 6: return SoloLoadView.saveContent6(view, state, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 7: return SoloLoadView.saveContent7(view, state, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 8: return SoloLoadView.saveContent8(view, state, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 9: return SoloLoadView.saveContent9(view, state, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 10: return SoloLoadView.saveContent10(view, state, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 11: return SoloLoadView.saveContent11(view, state, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 12: return SoloLoadView.saveContent12(view, state, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 13: return SoloLoadView.saveContent13(view, state, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      case 14: return SoloLoadView.saveContent14(view, state, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      default: return SoloLoadView.saveContent15(view, state, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
    }
  }

  /**
   * Overloads resolve by parameter type, so passing a SaveMetadata first picks this form, and the
   * fields end up the same as with the first constructor.
   */
  public SoloLoadViewRouter(SaveMetadata state, SoloLoadView view, int kind) {
    this.kind = kind;
    this.state = state;
    this.view = view;
  }
}
