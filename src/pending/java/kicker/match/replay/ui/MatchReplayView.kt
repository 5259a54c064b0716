/*
 * Replay-view helpers for the phone HUD band height and scene-beat clock labels.
 */
package kicker.match.replay.ui

class MatchReplayView {

  companion object {

    /// Extra canvas height reserved for the broadcast HUD band on phones.
    internal val phoneHudBand: Double
      get() = MatchReplayLayout.phoneHudBand

    /// Match clock label for a scene beat; stoppage time reads as 45+N or 90+N.
    internal fun sceneMinuteLabel(beat: ReplaySceneBeat): String {
      // For example, a first-half beat at minute 47 reads 45+2, and a second-half goal or card at
      // 93 reads 93, while other second-half kinds read 90+3.
      val extra = beat.kind == "goal" || beat.kind == "yellow" || beat.kind == "red"
      if (beat.firstHalf && beat.minute > 45) {
        return "45+${beat.minute - 45}"
      }
      if (!beat.firstHalf && beat.minute > 90 && !extra) {
        return "90+${beat.minute - 90}"
      }
      return "${beat.minute}"
    }
  }

}
