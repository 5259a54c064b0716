package kicker.match.replay.ui

/// The ranges TributeReplayCast picks a scene's cast from: attackers, defenders and extra wall men
/// (setPieceTaker..setPieceReceiver).
internal class ZoneRange(val attackerLow: Int, val attackerHigh: Int, val defenderLow: Int, val defenderHigh: Int, val setPieceTaker: Int, val setPieceReceiver: Int)
