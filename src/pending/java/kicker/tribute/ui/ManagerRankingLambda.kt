/*
 * Serves as four different closures for the ranking view, picked by kind, and each one reads the
 * owner's store. Kind 0 formats a manager's average score, kind 1 tells whether the manager is the
 * current one, kind 2 returns the manager at a rank index, and any other kind builds a ranking
 * row.
 */
package kicker.tribute.ui

import kicker.classic.phone.ui.RankingRowContent
import kicker.game.core.Manager
import skip.lib.Tuple2
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext

internal class ManagerRankingLambda(val owner: TributeRankingView, val kind: Int): (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val manager = value as Manager
                return TributeRankingView.scoreFmt(owner.store.managerAverageScore(manager))
            }
            1 -> {
                val manager = value as Manager
                return manager.id == owner.store.currentManagerID
            }
            2 -> {
                // Throws if the index falls outside managersByScore.
                val index = value as Int
                return owner.store.managersByScore[index]
            }
            else -> {
                val (idx, manager) = value as Tuple2<Int, Manager>
                return ComposeBuilder { composectx: ComposeContext -> RankingRowContent(owner, idx, manager, 8).invoke(composectx) }
            }
        }
    }
}
