/*
 * Keeps an Android Context and, when invoked with a single argument, hands both to one of three
 * replay widget effect functions picked by kind.
 */
package hello.skip;

import android.content.Context;

import kotlin.jvm.functions.Function1;

// Forwards an effect callback to one of the replay widget effects, chosen by kind.
public final class ReplayWidgetRouter implements Function1 {
  public final int kind;
  public final Context context;

  public ReplayWidgetRouter(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  @Override
  public final Object invoke(Object p0) {
    // Kinds 0 and 1 are matched exactly; any other value runs lockPortraitOrientation, and the
    // argument is cast to a0 before each call.
    switch (this.kind) {
      case 0: return ComposableSingletons$ReplayWidgetsKt.lockLandscapeOrientation(context, (androidx.compose.runtime.a0) p0);
      case 1: return ComposableSingletons$ReplayWidgetsKt.keepScreenOnEffect(context, (androidx.compose.runtime.a0) p0);
      default: return ComposableSingletons$ReplayWidgetsKt.lockPortraitOrientation(context, (androidx.compose.runtime.a0) p0);
    }
  }
}
