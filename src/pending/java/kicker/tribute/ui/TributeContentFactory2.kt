/*
 * Stores sizes, progress, an animation flag and a target for the season recap scene, and turns
 * them into content by variant on invoke. Variants 0 and 1 wrap recapSceneContent for the target
 * view and differ only in its last argument. Any other variant hands the stored values to a
 * separate function.
 */
package kicker.tribute.ui

import skip.ui.ComposeBuilder

/// Liefert je nach Variante den Inhalt der Saisonrückblick-Szene.
class TributeContentFactory : () -> Any {
    val variant: Int
    val width: Double
    val height: Double
    val progress: Double
    val animated: Boolean
    val target: Any

    /**
     * Always sets variant 2, so instances built here take the else branch in invoke.
     */
    constructor(width: Double, height: Double, progress: Double, animated: Boolean, target: kotlin.jvm.internal.a0) {
        this.variant = 2
        this.width = width
        this.height = height
        this.progress = progress
        this.animated = animated
        this.target = target
    }

    /**
     * Here animated comes before progress, the reverse of the first constructor's order.
     */
    constructor(view: TributeSeasonRecapView, width: Double, height: Double, animated: Boolean, progress: Double, variant: Int) {
        this.variant = variant
        this.target = view
        this.width = width
        this.height = height
        this.animated = animated
        this.progress = progress
    }

    override fun invoke(): Any {
        return when (variant) {
            0 -> ComposeBuilder(recapSceneContent(target as TributeSeasonRecapView, width, height, animated, progress, 0))
            1 -> ComposeBuilder(recapSceneContent(target as TributeSeasonRecapView, width, height, animated, progress, 1))
            else -> skip.lib.CollectionsKt.f(width, height, progress, animated, target as kotlin.jvm.internal.a0)
        }
    }
}
