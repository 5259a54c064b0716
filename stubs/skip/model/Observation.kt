// Stand-in for skip.model's observation (Swift's @Observable): Observed keeps a property in Compose state,
// so a composable that reads it recomposes when it changes.
package skip.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

/// Marks a class whose properties are observed (Swift's Observable protocol).
interface Observable

/// The storage of one observed property. Every write is seen by the readers, as with Swift's observation.
class Observed<Value>(initialValue: Value) {
    private val state: MutableState<Value> = mutableStateOf(initialValue, neverEqualPolicy())

    var wrappedValue: Value
        get() = state.value
        set(newValue) {
            state.value = newValue
        }
}
