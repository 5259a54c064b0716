/*
 * Immutable row of a ranking list, holding display strings, an integer sort key and a flag marking
 * the user's own entry.
 */
package hello.skip

import skip.foundation.UUID
import skip.lib.Identifiable

/// Eine Zeile einer Rangliste
private class RankRow: Identifiable<UUID> {
    override val id: UUID
    internal val name: String
    internal val team: String
    internal val value: String
    internal val rankKey: Int
    internal val isMine: Boolean

    /**
     * The id is supplied by the caller instead of generated, so rows rebuilt with the same id keep
     * their identity.
     */
    constructor(id: UUID, name: String, team: String, value: String, rankKey: Int, isMine: Boolean) {
        this.id = id
        this.name = name
        this.team = team
        this.value = value
        this.rankKey = rankKey
        this.isMine = isMine
    }
}
