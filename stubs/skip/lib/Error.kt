// Stand-in for skip.lib's error support: Swift's Error protocol, ErrorException and the Kotlin-side helpers.
package skip.lib

/// Swift's Error protocol. Kotlin errors extend Exception and implement it.
interface Error {
    val localizedDescription: String?
        get() = (this as? Throwable)?.message ?: toString()
}

/// Carries a Throwable that is not itself an Error, so it can be thrown and caught as one.
class ErrorException : Exception, Error {
    constructor(cause: Throwable) : super(cause.message, cause)
    constructor(message: String? = null) : super(message)

    override val localizedDescription: String?
        get() = cause?.message ?: message

    override fun toString(): String = cause?.toString() ?: (message ?: "ErrorException")
}

/// Thrown where Swift code returns nil from a throwing path the Kotlin side can't express as a value.
class NullReturnException : Exception()

/// A caught Throwable seen as a Swift Error.
fun Throwable.aserror(): Error = this as? Error ?: ErrorException(this)

@JvmName("aserrorOf")
fun aserror(error: Throwable): Error = error.aserror()

fun fatalError(message: String = "Fatal error"): Nothing = throw IllegalStateException(message)

fun precondition(condition: Boolean, message: String = "Precondition failed") {
    if (!condition) throw IllegalStateException(message)
}

fun preconditionFailure(message: String = "Precondition failed"): Nothing = throw IllegalStateException(message)
