package androidx.compose.foundation.text.selection

/**
 * Represents the start and end of a text selection.
 */
data class Selection(
    val start: v,
    val end: v,
    val handlesCrossed: Boolean
)
