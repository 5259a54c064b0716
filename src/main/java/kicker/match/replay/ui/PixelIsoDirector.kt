/*
 * Shares one mutable daylight flag across all callers through the companion object.
 */
package kicker.match.replay.ui

class PixelIsoDirector {

  companion object {

    /// Daylight setting of the most recent match, if one was recorded.
    internal var lastMatchDaylight: Boolean? = null
  }

}
