package kicker.match.replay.ui

import skip.ui.Color

/// Shows the card flash for one booking on the stage, holds it for 1.7 s and clears it again.
internal fun cardFlash(stage: MatchReplayView, card: ShotEvent): suspend () -> Unit = {
    stage.setCardDetail("")
    stage.cardIsRed = card.isRed
    stage.showCardFlash = true
    stage.setCardTitle(if (card.isSecondYellow) "GELB-ROTE KARTE!" else if (card.isRed) "ROTE KARTE!" else "GELBE KARTE!")
    stage.cardColor = if (card.isRed) Color(red = 0.9, green = 0.12, blue = 0.12) else Color.yellow
    stage.cardFlashSize = 50.0
    stage.setCardDetail(card.playerName + " (" + card.teamName + ")")
    MatchReplayView.pause(1.7, stage)
    stage.showCardFlash = false
    stage.setCardTitle("")
    stage.setCardDetail("")
}
