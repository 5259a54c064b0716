package kicker.match.replay.ui

/// The block columns that fit into a stand gap: the first column's left edge, the column step
/// and the number of columns (StadiumGeometry.blockLayout).
class BlockLayout(val start: Double, val step: Double, val count: Int)
