// Stand-in for skip.lib.InOut: a Swift inout parameter as a getter/setter pair.
package skip.lib

class InOut<T>(private val getter: () -> T, private val setter: (T) -> Unit) {
    var value: T
        get() = getter()
        set(newValue) = setter(newValue)
}
