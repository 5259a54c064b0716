/*
 * Gives the replay preview screens their own names for colours, fonts and sizes, each one taken
 * straight from PreviewStyle. As companion vals, they are evaluated once when the companion is
 * first used, so they keep whatever PreviewStyle held at that moment.
 */
package kicker.match.replay.ui

import skip.ui.Color
import skip.ui.Font

internal class ReplayPreviewStyle {
    companion object {
        internal val background: Color = PreviewStyle.backgroundColor
        internal val foreground: Color = PreviewStyle.foregroundColor
        internal val heading: Color = PreviewStyle.accentColor
        internal val rowBackground: Color = PreviewStyle.outlineColor
        internal val groupBackground: Color = PreviewStyle.boardSurfaceColor

        internal val titleFont: Font = PreviewStyle.titleFont
        internal val headingFont: Font = PreviewStyle.headingFont
        internal val bodyFont: Font = PreviewStyle.bodyFont
        internal val rowFont: Font = PreviewStyle.labelFont
        internal val captionFont: Font = PreviewStyle.captionFont

        /**
         * Spacing values reuse PreviewStyle's gap and padding. Changing those values in
         * PreviewStyle changes these too.
         */
        internal val rowSpacing: Double = PreviewStyle.gap
        internal val groupSpacing: Double = PreviewStyle.padding
        internal val inset: Double = PreviewStyle.smallGap
        /**
         * The column and tap limits come from PreviewStyle members with other names, and
         * columnMaximum is an Int, unlike the Double metrics.
         */
        internal val columnMinimum: Double = PreviewStyle.cornerRadius
        internal val columnMaximum: Int = PreviewStyle.maxLines
        internal val tapMinimum: Double = PreviewStyle.headerHeight
    }
}
