package kicker.tribute.ui

import skip.foundation.Date
import skip.lib.sref
import skip.ui.ComposeBuilder

// variant 0 stores the picked date, any other value builds the row for a calendar entry.
class DateSelectionHandler(val model: TributeGameModel, val variant: Int) : (Any?) -> Any {
    /**
     * value must be a Date for variant 0 and a TributeCalendarEntry otherwise, or the cast fails.
     * Variant 0 returns Unit, the other variants a builder.
     */
    override fun invoke(value: Any?): Any {
        val model = this.model
        return when (variant) {
            0 -> {
                val date = value as Date
                model.currentDate.wrappedValue = date.sref()
                Unit
            }
            else -> {
                val entry = value as TributeCalendarEntry
                ComposeBuilder(CalendarEntryContent(model, entry))
            }
        }
    }
}
