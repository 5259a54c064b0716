// Stand-in for skip.lib's Async.run (an async body run in the caller's coroutine), until the lib part has it.
package skip.lib

object Async {
    suspend fun <R> run(block: suspend () -> R): R = block()
}
