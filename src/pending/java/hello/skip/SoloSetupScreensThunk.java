/*
 * Holds one setup option's enabled flag, title, and foreground and background colors. A
 * no-argument call uses the same four values to build the option's label for variant 0, or its
 * button for any other variant.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

public final class SoloSetupScreensThunk implements Function0 {
  public final int variant;
  public final boolean enabled;
  public final String title;
  public final Color foreground;
  public final Color background;

  public SoloSetupScreensThunk(boolean enabled, String title, Color foreground, Color background, int variant) {
    this.variant = variant;
    this.enabled = enabled;
    this.title = title;
    this.foreground = foreground;
    this.background = background;
  }

  @Override
  public Object invoke() {
    int id = this.variant;
    Color foreground = this.foreground;
    Color background = this.background;

    return switch (id) {
        case 0 -> SoloSetupScreensKt.setupOptionLabel(this.enabled, this.title, foreground, background);
        default -> SoloSetupScreensKt.setupOptionButton(this.enabled, this.title, foreground, background);
    };
  }
}
