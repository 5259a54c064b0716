/*
 * Gives list layouts their vertical padding and minimum row height by reusing TributeLayoutMetrics
 * values. The values are read once, when the companion is first initialized.
 */
package kicker.tribute.ui

class TributeListMetrics {
    companion object {
        internal val headerVertical: Double = TributeLayoutMetrics.cornerRadius
        internal val titleVertical: Double = TributeLayoutMetrics.spacingLarge
        internal val rowVertical: Double = TributeLayoutMetrics.spacingSmall
        internal val twoLineRowVertical: Double = TributeLayoutMetrics.spacingMedium
        internal val rowMinHeight: Double = TributeLayoutMetrics.rowHeight
    }
}
