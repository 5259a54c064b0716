package hello.skip

import kicker.game.core.GameBalanceTables

/**
 * Short alias so views format money through GameBalanceTables.formatDM.
 */
fun dm(n: Int): String = GameBalanceTables.formatDM(n)
