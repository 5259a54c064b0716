/*
 * Wraps a value, kind and untyped source into a callable: kinds 0 and 1 yield SpacedViewBuilder
 * content for a SpacedView or an Image, and any other kind passes source and value to d.
 */
package kicker.classic.phone.ui

import kotlin.jvm.internal.a0
import skip.lib.d
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Image

internal class ViewBuilderThunk(value: Double, kind: Int, source: Any) : () -> Any {
    private val kind: Int
    private val value: Double
    private val source: Any

    init {
        this.kind = kind
        this.value = value
        this.source = source
    }

    override fun invoke(): Any {
        if (kind == 0) {
            // For kinds 0 and 1 the cast runs during composition, not when invoke is called; a
            // mismatched source type then throws.
            return ComposeBuilder { composectx: ComposeContext -> SpacedViewBuilder(value, 0, source as SpacedView).Compose(composectx) }
        }
        else if (kind == 1) {
            return ComposeBuilder { composectx: ComposeContext -> SpacedViewBuilder(value, 1, source as Image).Compose(composectx) }
        }
        else {
            return d(source as a0, value)
        }
    }
}
