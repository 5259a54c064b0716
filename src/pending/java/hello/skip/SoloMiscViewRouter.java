/*
 * Keeps a SoloMiscView and a string so that a zero-argument callback can later run one of four
 * text actions with them.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Forwards a no-argument callback to one of SoloMiscView's text actions, chosen by kind.
public final class SoloMiscViewRouter implements Function0 {
  public final int kind;
  public final SoloMiscView view;
  public final String text;

  public SoloMiscViewRouter(SoloMiscView view, String text, int kind) {
    this.kind = kind;
    this.view = view;
    this.text = text;
  }

  @Override
  public final Object invoke() {
    // Kinds 0 to 2 are exact; 3 and any other value run textAction3, whose result invoke returns.
    switch (this.kind) {
      case 0: return SoloMiscView.textAction0(view, text);
      case 1: return SoloMiscView.textAction1(view, text);
      case 2: return SoloMiscView.textAction2(view, text);
      default: return SoloMiscView.textAction3(view, text);
    }
  }
}
