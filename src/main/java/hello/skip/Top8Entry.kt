/*
 * Holds one ranked entry with a name and score, identified by id.
 */
package hello.skip

import skip.lib.Identifiable

internal class Top8Entry(
    override val id: Int,
    internal val rank: Int,
    internal val name: String,
    internal val score: Int,
): Identifiable<Int>
