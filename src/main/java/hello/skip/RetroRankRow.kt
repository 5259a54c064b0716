/*
 * Holds one ranking row's display strings plus an integer rank key, identified by id.
 */
package hello.skip

import skip.lib.Identifiable

private class RetroRankRow(
    override val id: String,
    internal val name: String,
    internal val team: String,
    internal val value: String,
    internal val rankKey: Int,
    internal val isMine: Boolean
) : Identifiable<String>
