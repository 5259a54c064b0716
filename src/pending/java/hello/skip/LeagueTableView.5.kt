/*
 * Declares a public view type that adopts View and MutableStruct but defines no members of its
 * own.
 */
package hello.skip

import skip.lib.MutableStruct
import skip.ui.View

public class LeagueTableView: View, MutableStruct {
}
