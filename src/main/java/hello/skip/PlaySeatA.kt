package hello.skip

/**
 * One seated manager at the table. `colorIndex` comes from the
 * manager's club trikot.
 */
class PlaySeatA(
    internal val name: String,
    internal val colorIndex: Int,
    internal val isCommissioner: Boolean,
)
