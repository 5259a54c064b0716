/*
 * Holds a team tab's title, its items and an optional detail text, all set once at construction
 * and never changed afterwards.
 */
package kicker.classic.phone.ui

import skip.lib.Array
import skip.lib.sref

class ClassicTeamTab {
    internal val title: String
    internal val items: Array<*>
    internal val detail: String?

    internal constructor(items: Array<*>, title: String, detail: String?) : super() {
        this.title = title
        this.items = items.sref()
        this.detail = detail
    }

    companion object {
    }
}
