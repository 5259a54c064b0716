// Stand-in for skip.lib's immediately-invoked closure helper.
package skip.lib

/// Runs a closure at once and returns its value (Swift's `{ ... }()`).
fun <R> linvoke(f: () -> R): R = f()
