// TributeLobbyConfig is missing from the first commit: the league that TributeLeagueLobbyView's card shows, with the
// members that card reads (its code, member count, raw status, whether it runs, and the start and end of the phase).
package kicker.tribute.ui

import skip.foundation.Date

internal class TributeLobbyConfig(val code: String, val memberCount: Int, val status: String, val isActive: Boolean, val startDate: Date?, val endDate: Date?)
