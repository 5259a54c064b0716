/*
 * Private class with no members besides a companion implementing ShapeCompanion.
 */
package kicker.match.replay.ui

import skip.ui.ShapeCompanion

private class ReplayCrowdShape {
    companion object: ShapeCompanion
}
