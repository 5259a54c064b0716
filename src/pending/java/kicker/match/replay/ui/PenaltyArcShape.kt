package kicker.match.replay.ui

import skip.ui.ShapeCompanion

/**
 * Only a shape companion is declared; the class has no members.
 */
internal class PenaltyArcShape {
    companion object: ShapeCompanion
}
