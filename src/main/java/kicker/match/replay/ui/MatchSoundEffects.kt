package kicker.match.replay.ui

/// The replay's sound events under the name GatedReplayListener, PenaltyShootoutReplayView and
/// ReplayScenePreviewView use: the same calls as ReplaySoundListener.
typealias MatchSoundEffects = ReplaySoundListener
