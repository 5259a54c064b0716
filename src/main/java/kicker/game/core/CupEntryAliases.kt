package kicker.game.core

// The schedule's cup entries under the names the online league table (hello.skip.LeagueTableView) reads them:
// a DFB round's home leg and a UEFA round's first leg (their round: SoloCareerAccessors.kt).
typealias CupRoundEntry = ScheduleDayEntry
typealias UefaRoundEntry = FirstLegEntry
