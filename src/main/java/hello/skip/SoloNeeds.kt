// Small helpers that the solo career's files call and nothing declares (solo's part).
package hello.skip

/** This value less `difference`, but not below `floor`. */
fun Int.maxWithDifference(difference: Int, floor: Int): Int = maxOf(floor, this - difference)
