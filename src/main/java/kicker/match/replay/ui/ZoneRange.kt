package kicker.match.replay.ui

/// The ranges TributeReplayCast picks a scene's cast from: attackers (the first two), defenders
/// (attackerTeam..defenderTeam, as the callers name them) and extra wall men (setPieceTaker..setPieceReceiver).
internal class ZoneRange(val attackerLow: Int, val attackerHigh: Int, val attackerTeam: Int, val defenderTeam: Int, val setPieceTaker: Int, val setPieceReceiver: Int)
