package okhttp3

/**
 * A value compared by its set [a] and its optional [b]; [c] is the instance with an empty set and no [b].
 */
class j internal constructor(
    @JvmField val a: Set<*>,
    @JvmField val b: okhttp3.internal.tls.CertificateChainCleaner?
) {
    override fun equals(other: Any?): Boolean =
        other is j &&
                other.a == a &&
                other.b == b

    override fun hashCode(): Int {
        var result = 37
        result = 41 * result + a.hashCode()
        // A null b contributes 0, matching equals, where two null values are equal.
        result = 41 * result + (b?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * This instance equals any j built with an empty set and a null b.
         */
        @JvmField
        val c = j(ArrayList<Any?>().toSet(), null)
    }
}
