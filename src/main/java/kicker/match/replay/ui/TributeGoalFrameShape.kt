/*
 * A private, empty type whose companion conforms to `ShapeCompanion`.
 */
package kicker.match.replay.ui

import skip.ui.ShapeCompanion

private class TributeGoalFrameShape {

    internal companion object: ShapeCompanion
}
