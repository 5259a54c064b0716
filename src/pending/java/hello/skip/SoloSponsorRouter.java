package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.foundation.UUID;
import skip.lib.Tuple2;

// Forwards a one-argument callback to one of SoloSponsorView's handlers, chosen by kind.
public final class SoloSponsorRouter implements Function1 {
  public final int kind;
  public final SoloSponsorView view;

  public SoloSponsorRouter(SoloSponsorView view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  /**
   * Kind 0 expects a UUID argument and any other kind a Tuple2. A mismatched argument throws
   * ClassCastException.
   */
  @Override
  public final Object invoke(Object p0) {
    switch (this.kind) {
      case 0: return SoloSponsorView.idAction(view, (UUID) p0);
      default: return SoloSponsorView.tupleAction(view, (Tuple2) p0);
    }
  }
}
