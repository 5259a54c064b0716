/*
 * Holds a text, a selected range in it and the platform TextClassification for that selection as
 * one value, with data-class equality and copy.
 */
package androidx.compose.foundation.text.selection

import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange

data class TextClassificationResult(
    val text: CharSequence,
    val selection: TextRange,
    val textClassification: TextClassification,
)
