/*
 * Static constants kept in one companion object: a color, two zoom values and a fraction.
 */
package kicker.tribute.ui

import skip.ui.Color

internal class EventArtView {
    companion object {
        val grass: Color = Color.green

        val phoneZoom: Double = 3.8

        val tabletZoom: Double = 3.0

        val textStartFraction: Double = 0.65
    }
}
