package kicker.match.replay.ui

/// The overlay state PenaltyShootoutReplayView keeps across recompositions (its `replayOverlay`).
/// Nothing built reads a member of it; the pending readers (ComposeClosure, ReplayInfoView) name
/// alignment/style/isVisible/label.
internal class ReplayOverlayState
