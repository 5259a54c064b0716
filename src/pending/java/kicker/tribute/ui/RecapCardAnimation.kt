package kicker.tribute.ui

import kicker.game.core.SeasonRecapCardKind
import kicker.game.core.SoundCue
import skip.lib.Task
import skip.lib.sref
import kotlin.coroutines.cancellation.CancellationException

// Advances the recap while it is active and still the current one, playing each sound cue once its time is reached.
internal fun recapCardAnimation(owner: TributeSeasonRecapView, id: Int): suspend () -> Unit = {
    while (owner.isActive && id == owner.recapId) {
        // A failed sleep is ignored, while cancellation ends the loop. Otherwise the loop ends only
        // when isActive turns false or recapId changes.
        try {
            Task.sleep(TributeSeasonRecapView.frameDelay)
        } catch (_: CancellationException) {
            break
        } catch (_: Throwable) {
        }
        owner.progress += 1
        val c = owner.onSound
        val card = owner.currentCard.sref()
        if (card.kind == SeasonRecapCardKind.intro) {
            // The flags make each cue play once; a cue plays again only after its flag is reset.
            if (!owner.hasLights && owner.elapsed >= 0.8) {
                owner.hasLights = true
                c(SoundCue.lightsOn)
            }
            if (!owner.hasCrowd && owner.elapsed >= 1.5) {
                owner.hasCrowd = true
                c(SoundCue.crowd)
            }
        } else {
            // Non-intro cards reuse hasCrowd to gate the count cue, which plays only for cards
            // that carry a value.
            if (card.value != null && !owner.hasCrowd && owner.elapsed >= 0.35) {
                owner.hasCrowd = true
                c(SoundCue.count)
            }
        }
    }
}
