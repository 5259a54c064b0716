package kicker.match.replay.ui

import skip.ui.Color

/**
 * Abseits-Szene: ein Spieler startet in die Tiefe, der Pass kommt nach,
 * dann Pfiff und groß eingeblendetes ABSEITS.
 */
internal class OffsideBannerSequence(private val view: MatchReplayView) {
    suspend operator fun invoke() {
        val vm = view.sounds
        // The run and the pass share the point (0.55, 0.8), so the ball reaches figure 1 where its
        // run ends.
        view.moveFigure(1, view.pitchPoint(0.55, 0.8), 1.2)
        view.pause(0.3)
        vm.kick()
        view.moveBall(0.45, view.pitchPoint(0.55, 0.8))
        view.pause(0.5)
        vm.whistle()
        view.showBanner("ABSEITS!")
        view.bannerColor = Color.yellow
        view.bannerFontSize = 58.0
        view.pause(1.2)
        view.showBanner("")
    }
}
