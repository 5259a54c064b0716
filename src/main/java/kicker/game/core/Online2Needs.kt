package kicker.game.core

// The schedule's cup entries under the names the online league's flow reads them (ui of the league table, written
// from its calls; game core may fold them in): a DFB round's home leg and a UEFA round's first leg (their round: SoloNeeds.kt).
typealias CupRoundEntry = ScheduleDayEntry
typealias UefaRoundEntry = FirstLegEntry
