package kicker.match.replay.ui

import skip.ui.ShapeCompanion

/**
 * private: visible only inside this file. The companion supplies ShapeCompanion conformance.
 */
private class TributeGoalNetShape {

    internal companion object: ShapeCompanion
}
