package hello.skip

import kicker.game.core.FinanceEngine

/**
 * Short alias so views format money through FinanceEngine.formatDM.
 */
fun dm(n: Int): String = FinanceEngine.formatDM(n)
