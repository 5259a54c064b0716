/*
 * Wraps a SoloTrainingView as an (OriginalTrainingCamp) -> String function value that forwards
 * each call to schwerpunkteText.
 */
package hello.skip

import kicker.game.core.OriginalTrainingCamp

// Funktionsreferenz auf `SoloTrainingView.schwerpunkteText`
private class SoloTrainingViewClassicCampDetail(private val receiver: SoloTrainingView) : (OriginalTrainingCamp) -> String {
    override operator fun invoke(r: OriginalTrainingCamp): String = receiver.schwerpunkteText(r)
}
