/*
 * An empty type whose only content is a companion conforming to `ShapeCompanion`.
 */
package kicker.match.replay.ui

import skip.ui.ShapeCompanion

internal class ReplayStandShape {

    internal companion object: ShapeCompanion
}
