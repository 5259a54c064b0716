// Stand-in for LobbyEntry, which the first commit calls (LeagueTableView.lobbyEntry, the online lobby's rows) and holds nowhere: its plainest working form.
package kicker.tribute.ui

import hello.skip.PlainStepView
import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.View

class LobbyEntry(val id: String, val name: String, val own: Boolean, val ready: Boolean, val manager: String)
