/*
 * Captures a SoloPositionsView and an x and y coordinate, so that a no-argument call builds the
 * positions scroll content for variant 0, the classic positions layout for variant 1, or the
 * positions rows view for any other variant.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloPositionsThunk implements Function0 {
  public final int variant;
  public final SoloPositionsView view;
  public final double xCoord;
  public final double yCoord;

  public SoloPositionsThunk(SoloPositionsView view, double xCoord, double yCoord, int variant) {
    this.variant = variant;
    this.view = view;
    this.xCoord = xCoord;
    this.yCoord = yCoord;
  }

  @Override
  public Object invoke() {
    int id = this.variant;
    double x = this.xCoord;
    double y = this.yCoord;
    SoloPositionsView view = this.view;

    return switch (id) {
        case 0 -> SoloPositionsView.buildPositionsScrollContent(view, x, y);
        case 1 -> SoloPositionsView.classicPositionsLayout(view, x, y);
        default -> SoloPositionsView.buildPositionsRowsView(view, x, y);
    };
  }
}
