// Stand-in for skip.lib's protocol types (Swift's RawRepresentable, CaseIterable, Identifiable, Hasher, AnyHashable).
package skip.lib

interface RawRepresentable<RawType> {
    val rawValue: RawType
}

interface CaseIterable

interface CaseIterableCompanion<T> {
    val allCases: Array<T>
}

interface Identifiable<ID> {
    val id: ID
}

typealias AnyHashable = Any

/// Marks a Kotlin class that Swift code also sees.
interface SwiftProjecting {
    fun Swift_projection(options: Int): () -> Any
}

/// Swift's Never: a type without values.
class Never private constructor()

/// Builds hash codes from a type's hashed properties, in order.
class Hasher {
    companion object {
        fun combine(result: Int, value: Any?): Int = result * 31 + (value?.hashCode() ?: 0)
    }
}
