// Stand-in for TabletTeamInfo, which the first commit calls (LeagueTableView's tablet opener) and holds nowhere: its plainest working form.
package kicker.tribute.ui

import hello.skip.PlainStepView
import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.View

class TabletTeamInfo(val name: String, val trikot: Int, val trikot2: Int, val sponsor: String, val position: Int, val record: String)
