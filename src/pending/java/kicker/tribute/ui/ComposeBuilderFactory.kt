/*
 * Produces banner content on demand for a caller that wants a no-argument factory. Kinds 0 and 1
 * build TributeBannerContent in one of two variants, wrapped in a ComposeBuilder. Any other kind
 * hands the insets, scale, compact flag and source to CollectionsKt.f. The source's type must
 * match the kind, because invoke casts it accordingly.
 */
package kicker.tribute.ui

import kotlin.jvm.functions.Function0
import skip.lib.CollectionsKt
import skip.ui.ComposeBuilder

internal class ComposeBuilderFactory: Function0<Any?> {
    /**
     * Fixed per instance; the second constructor always sets it to 2.
     */
    val kind: Int
    val source: Any?
    val leftInset: Double
    val topInset: Double
    val scale: Double
    val isCompact: Boolean
    /**
     * Callers must pass kind 0 or 1 here. Any other kind makes invoke cast the banner view to the
     * other source type and throw.
     */
    constructor(source: TributeBannerView, leftInset: Double, topInset: Double, isCompact: Boolean, scale: Double, kind: Int) {
        this.kind = kind
        this.source = source
        this.leftInset = leftInset
        this.topInset = topInset
        this.isCompact = isCompact
        this.scale = scale
    }

    constructor(leftInset: Double, topInset: Double, scale: Double, isCompact: Boolean, source: kotlin.jvm.internal.a0) {
        this.kind = 2
        this.leftInset = leftInset
        this.topInset = topInset
        this.scale = scale
        this.isCompact = isCompact
        this.source = source
    }

    override fun invoke(): Any? {
        val source = this.source
        return when (this.kind) {
            // Kinds 0 and 1 differ only in the final argument forwarded to TributeBannerContent.
            0 -> ComposeBuilder(TributeBannerContent(source as TributeBannerView, leftInset, topInset, isCompact, scale, 0))
            1 -> ComposeBuilder(TributeBannerContent(source as TributeBannerView, leftInset, topInset, isCompact, scale, 1))
            else -> CollectionsKt.f(leftInset, topInset, scale, isCompact, source as kotlin.jvm.internal.a0)
        }
    }
}
