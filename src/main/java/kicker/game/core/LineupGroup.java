package kicker.game.core;

/** A lineup check without a fine: ok or incomplete (GameConstants.lineupGroupA / lineupGroupB). */
public final class LineupGroup extends GameConstants {
}
