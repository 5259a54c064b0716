/*
 * Supplies the environment key behind isTablet, which reads false until a value is set.
 */
package hello.skip

import skip.ui.EnvironmentKey
import skip.ui.EnvironmentKeyCompanion

internal class IsTabletKey: EnvironmentKey<Boolean> {
    companion object: EnvironmentKeyCompanion<Boolean> {
        override val defaultValue: Boolean = false
    }
}
