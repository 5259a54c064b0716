/*
 * Exposes the digit pixel patterns held by ReplayPanelState under the PixelDigit name.
 */
package kicker.match.replay.ui

import skip.lib.Array

class PixelDigit {

  companion object {

    internal val patterns: Array<Array<Array<Int>>>
      get() = ReplayPanelState.patterns
  }

}
