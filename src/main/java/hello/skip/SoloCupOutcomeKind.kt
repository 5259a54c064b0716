/*
 * The three outcome kinds: advance, eliminated or replay.
 */
package hello.skip

internal enum class SoloCupOutcomeKind {
    advance,
    eliminated,
    replay
}
