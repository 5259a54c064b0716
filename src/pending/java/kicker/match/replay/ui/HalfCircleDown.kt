package kicker.match.replay.ui

import skip.ui.ShapeCompanion

/**
 * File-private; declares nothing beyond its shape companion.
 */
private class HalfCircleDown {
    companion object: ShapeCompanion
}
