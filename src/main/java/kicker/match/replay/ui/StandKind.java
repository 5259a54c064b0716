/*
 * Three stand kinds with ordinals terrace 0, steps 1 and barrier 2; the constructor does nothing,
 * so adding or reordering constants changes only these ordinals.
 */
package kicker.match.replay.ui;

public enum StandKind {
    terrace,
    steps,
    barrier;

    StandKind() {
    }
}
