package kicker.game.core

/**
 * One human manager as set up before a new game: name (may carry a cheat code), the chosen club by
 * league and slot, and the jersey colours.
 */
class ManagerSetupData(
    var name: String,
    var leagueIndex: Int,
    var teamIndex: Int,
    var trikotColor1: TrikotColor = TrikotColor.yellow,
    var trikotColor2: TrikotColor = TrikotColor.purple
) {

    companion object {
    }
}

typealias ManagerSetup = ManagerSetupData
