package kicker.tribute.ui

import skip.ui.ShapeCompanion

class TrophyShape {
    /**
     * The companion is typed as ShapeCompanion even though it declares no members.
     */
    companion object : ShapeCompanion {
    }
}
