/*
 * A view carrying text-layout settings and an optional ReplayScenePlanner. Its body hands itself,
 * together with 12, to h.
 */
package kicker.match.replay.ui

import skip.lib.*
import skip.ui.*

internal class ReplayInfoView(
    style: ReplayScenePlanner?,
    val fontSize: Double,
    val isVisible: Boolean,
    val rowIndex: Int,
    val columnIndex: Int,
    val maxLines: Int,
    val padding: Int,
    val alignment: ReplayOverlayState,
    val isBold: Boolean,
    val maxWidth: String?
) : View {
    // The planner is stored through sref() rather than kept as passed in.
    val style: ReplayScenePlanner? = style.sref()

    override fun body(): View {
        return ComposeBuilder(androidx.compose.foundation.text.input.internal.h(this, 12))
    }
}
