// Stand-in for skip.lib.Result (Swift's Result<Success, Failure>).
package skip.lib

sealed class Result<out Success, out Failure> {
    class success<out Success>(val associated0: Success) : Result<Success, Nothing>()

    class failure<out Failure>(val associated0: Failure) : Result<Nothing, Failure>()

    /// The success value, or the failure thrown.
    fun get(): Success = when (this) {
        is success -> associated0
        is failure -> throw (associated0 as? Throwable ?: ErrorException(associated0.toString()))
    }
}
