package kicker.match.replay.ui

/// The ranges TributeReplayCast picks a scene's cast from: attackers, defenders and extra wall men.
internal class ZoneRange(val attackerLow: Int, val attackerHigh: Int, val defenderLow: Int, val defenderHigh: Int, val wallLow: Int, val wallHigh: Int)
