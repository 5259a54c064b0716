package androidx.compose.foundation.text.selection

import androidx.compose.ui.text.g
import androidx.compose.ui.text.input.getTextAfterSelection
import androidx.compose.ui.text.input.getTextBeforeSelection

class t0(val manager: y0, val cut: Boolean) : suspend (kotlinx.coroutines.a0) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.a0) {
        var annotatedString: g? = null
        // Nothing is copied for a collapsed selection or a password field
        if (!androidx.compose.ui.text.m0.c(manager.n().b) && manager.f_2 !is androidx.compose.ui.text.input.u) {
            annotatedString = androidx.compose.ui.text.input.b0.v(manager.n())
            if (cut) {
                // For a cut, the new value holds the text before and after the selection and a
                // collapsed range at min, so a selection 3..7 is removed and becomes 3..3.
                val min = androidx.compose.ui.text.m0.e(manager.n().b)
                val length = manager.n().a.length
                val value = y0.e(manager.n().getTextBeforeSelection(length) + manager.n().getTextAfterSelection(length), androidx.compose.ui.text.e0.b(min, min))
                manager.c.invoke(value)
                manager.q(androidx.compose.foundation.text.n0.None)
            }
        }
        // Skipped when h_2 is null, but any cut edit above has already been applied.
        if (annotatedString != null) {
            manager.h_2?.also {
                val clipEntry = androidx.compose.foundation.internal.d.a(annotatedString)
                (it as androidx.compose.ui.platform.g).a.a().setPrimaryClip(clipEntry.a)
            }
        }
    }
}
