/*
 * Immutable lobby row whose caller-supplied id is its identity, with display name, ready flag,
 * own-entry flag and manager.
 */
package hello.skip

import skip.lib.Identifiable

internal class LobbyRow: Identifiable<String> {
    override val id: String
    internal val name: String
    internal val ready: Boolean
    internal val own: Boolean
    internal val manager: String
    constructor(id: String, name: String, ready: Boolean, own: Boolean, manager: String) {
        this.id = id
        this.name = name
        this.ready = ready
        this.own = own
        this.manager = manager
    }

}
