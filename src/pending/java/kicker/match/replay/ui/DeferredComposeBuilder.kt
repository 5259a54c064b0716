/*
 * Each public constructor fixes the kind and stores its arguments in the shared value, payload and
 * target fields, and invoke casts them back by kind. The kind and the slot types must therefore
 * match, or the casts throw.
 */
package kicker.match.replay.ui

import kicker.tribute.ui.GeometryContent

import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.GeometryProxy
import skip.ui.View

// kind 0, 1 und 3 liefern Inhalt, kind 2 setzt den Wiedergabestand der Szene
internal class DeferredComposeBuilder private constructor(
    val kind: Int,
    val value: Double,
    val payload: Any?,
    val target: View,
) : () -> Any {
    constructor(value: Double, text: String, color: Color) : this(0, value, text, color)

    override fun invoke(): Any {
        // Any kind other than 0, 1 and 2 falls to GeometryContent; only the color/proxy
        // constructor reaches it, with kind 3.
        return when (kind) {
            0 -> ComposeBuilder(DeferredContent(value, payload as String, target as Color))
            1 -> ComposeBuilder(DeferredContent(payload as kotlin.jvm.internal.Ref.ObjectRef<*>, target as ReplayDetailView, value, 1))
            2 -> {
                val scene = target as ReplaySceneView
                // The position is written before any scene selection; a null text skips
                // selectScene entirely.
                scene.playbackPosition.wrappedValue = value
                (payload as String?)?.let {
                    scene.selectScene(it)
                }
                // Returns Unit, not a ComposeBuilder, so this kind yields no content to the
                // caller.
                Unit
            }
            else -> ComposeBuilder(GeometryContent(target as Color, payload as GeometryProxy, value, 1))
        }
    }

    constructor(scene: ReplaySceneView, value: Double, text: String?) : this(2, value, text, scene)

    constructor(ref: kotlin.jvm.internal.Ref.ObjectRef<*>, detail: ReplayDetailView, value: Double) : this(1, value, ref, detail)

    constructor(color: Color, proxy: GeometryProxy, value: Double) : this(3, value, proxy, color)
}
