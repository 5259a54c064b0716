/*
 * Holds four `Double` offsets (`lateral`, `lead`, `overhead`, `headCenter`). A shared `reference`
 * instance and `wallSpacingPixels` are read from `FootContactProjection` constants.
 */
package kicker.match.replay.ui

// Authored sprite-pixel fallback.
internal class TributeFootContact(internal val lateral: Double, internal val lead: Double, internal val overhead: Double, internal val headCenter: Double) {

    internal companion object {
        internal val lateralPixels: Double = FootContactProjection.goalScaleX

        internal val leadPixels: Double = FootContactProjection.goalScaleY

        internal val overheadPixels: Double = FootContactProjection.cornerXBase

        internal val headCenterPixels: Double = FootContactProjection.cornerYBase

        /**
         * `reference` bundles the four pixel constants above. Note that `wallSpacingPixels` reads
         * the same source value as `overheadPixels`.
         */
        internal val reference: TributeFootContact = TributeFootContact(lateral = lateralPixels, lead = leadPixels, overhead = overheadPixels, headCenter = headCenterPixels)

        internal val wallSpacingPixels: Double = FootContactProjection.cornerXBase
    }
}
