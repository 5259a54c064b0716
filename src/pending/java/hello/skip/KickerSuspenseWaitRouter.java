/*
 * Binds one KickerSuspenseWaitView to a compose callback and sends each invoke to its first or
 * second wait content function.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Forwards a compose callback to one of KickerSuspenseWaitView's content functions, chosen by kind.
public final class KickerSuspenseWaitRouter implements Function3 {
  public final int kind;
  public final KickerSuspenseWaitView view;

  public KickerSuspenseWaitRouter(KickerSuspenseWaitView view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    // Kind 0 selects waitContent0 and any other value selects waitContent1; the integer argument
    // is unboxed, so null there throws NullPointerException.
    switch (this.kind) {
      case 0: return KickerSuspenseWaitView.waitContent0(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
      default: return KickerSuspenseWaitView.waitContent1(view, (ComposeContext) p0, (Composer) p1, ((Integer) p2).intValue());
    }
  }
}
