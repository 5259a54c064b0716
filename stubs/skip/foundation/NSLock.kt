// Stand-in for skip.foundation.NSLock: a mutual-exclusion lock on java.util.concurrent.
package skip.foundation

import java.util.concurrent.locks.ReentrantLock

open class NSLock {
    private val lock = ReentrantLock()

    open fun lock() = lock.lock()

    open fun unlock() = lock.unlock()
}
