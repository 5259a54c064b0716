package kicker.game.core;

/** A lineup check without a fine: ok or incomplete (GameConstants.ok / incomplete). */
public final class LineupGroup extends GameConstants {
}
