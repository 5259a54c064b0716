/*
 * Wraps a HubDestination and uses its String form as the Identifiable id.
 */
package hello.skip

import kicker.tribute.ui.HubDestination
import skip.lib.Identifiable

internal class TributeRouteA(internal val dest: HubDestination): Identifiable<String> {

    override val id: String
        get() {
            return skip.lib.String(this.dest)
        }
}
