/*
 * Names ten kinds of replay event, from misses and set pieces to defensive actions.
 */
package kicker.match.replay.ui;

public enum ReplayEventKind {

    wide,
    save,
    post,
    corner,
    freeKick,
    penaltyMiss,
    offside,
    defIntercept,
    defBlock,
    defTackle
}
