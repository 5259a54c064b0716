/*
 * Immutable data holder grouping two players (the opponent may be null), a defending flag and a
 * match state.
 */
package match.engine

data class CPUSkillContext(val ownPlayer: EnginePlayer, val opponent: EnginePlayer?, val isDefending: Boolean, val matchState: MatchState) {
    companion object {
    }
}
