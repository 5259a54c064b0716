// Stand-in for skip.lib's Swift concurrency (Task, TaskPriority, MainActor, Async) on kotlinx.coroutines.
package skip.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/// Swift's task priorities; the code names only userInitiated.
class TaskPriority private constructor(val rawValue: Int) {
    companion object {
        val high = TaskPriority(25)
        val userInitiated = TaskPriority(25)
        val medium = TaskPriority(21)
        val low = TaskPriority(17)
        val utility = TaskPriority(17)
        val background = TaskPriority(9)
    }
}

/// A unit of asynchronous work that starts at once: on the main thread for main-actor tasks, else in the background.
/// An error thrown by the operation ends the task and is thrown again by `value`.
class Task<T>(isMainActor: Boolean = false, priority: TaskPriority? = null, name: String? = null, operation: suspend () -> T) {
    private val deferred: Deferred<T>

    init {
        val dispatcher = if (isMainActor) Dispatchers.Main else Dispatchers.Default
        deferred = scope.async(dispatcher) {
            runAsCurrent(operation)
        }
    }

    /// The operation's result, waiting for it.
    val value: T
        get() = runBlocking { deferred.await() }

    suspend fun value(): T = deferred.await()

    val isCancelled: Boolean
        get() = deferred.isCancelled

    fun cancel() {
        deferred.cancel()
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob())

        /// The job of the task running on this thread, for the non-suspending isCancelled.
        private val currentTask = ThreadLocal<Job?>()

        /// Whether the task running this code was cancelled.
        val isCancelled: Boolean
            get() = currentTask.get()?.isCancelled ?: false

        /// Runs operation with the calling coroutine as the current task, so the non-suspending isCancelled
        /// reads its job (skip.ui's task modifier runs its action so).
        suspend fun <T> runAsCurrent(operation: suspend () -> T): T = withContext(currentTask.asContextElement(currentCoroutineContext()[Job])) { operation() }

        @JvmName("isCancelledCall")
        suspend fun isCancelled(): Boolean = !currentCoroutineContext().isActive

        fun <T> detached(priority: TaskPriority? = null, operation: suspend () -> T): Task<T> = Task(false, priority, null, operation)

        suspend fun sleep(nanoseconds: Long) {
            // Rounded up: a sleep of under a millisecond still suspends, as a loop that sleeps the rest of its frame needs.
            delay((nanoseconds + 999_999) / 1_000_000)
        }

        suspend fun sleep(nanoseconds: ULong) {
            sleep(nanoseconds.toLong())
        }

        suspend fun sleep(nanoseconds: Int) {
            sleep(nanoseconds.toLong())
        }

        suspend fun yield() {
            kotlinx.coroutines.yield()
        }
    }
}

/// Swift's MainActor: runs code on the main thread.
object MainActor {
    suspend fun <T> run(action: suspend () -> T): T = withContext(Dispatchers.Main) { action() }
}

/// Runs the body of a nonisolated async function in the caller's coroutine.
object Async {
    suspend fun <T> run(action: suspend () -> T): T = coroutineScope { action() }
}
