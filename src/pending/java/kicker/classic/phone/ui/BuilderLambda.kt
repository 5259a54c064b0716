/*
 * Serves the item editor's slots through one function object: callers pick a slot by index and
 * cast the Any result to the type that index yields. Most indices wrap an ItemEditorSection or
 * TributeMoleHillSpriteData over the same model with a fixed sub-index. A few indices read editor
 * state, index 14 toggles the expanded flag, and index 21 gathers every edited field into a
 * ComparableItem and passes it to model.onSave.
 */
package kicker.classic.phone.ui

import skip.lib.sref
import skip.ui.ComposeBuilder

// Each index yields one piece of the item editor: a content builder, a flag, the title, or an action.
internal class BuilderLambda(val model: ItemEditorView, val index: Int): () -> Any {
    override operator fun invoke(): Any {
        when (index) {
            // The sub-index passed on is unrelated to this index; for example, index 0 asks for
            // section 21.
            0 -> return ComposeBuilder(ItemEditorSection(model, 21))
            1 -> return ComposeBuilder(ItemEditorSection(model, 16))
            2 -> return ComposeBuilder(ItemEditorSection(model, 20))
            3 -> return ComposeBuilder(ItemEditorSection(model, 23))
            4 -> return ComposeBuilder(TributeMoleHillSpriteData(model, 7))
            5 -> return ComposeBuilder(TributeMoleHillSpriteData(model, 6))
            // Indices 6, 7 and 27 return the lock, highlight and favorite flags as Boolean. The
            // cast throws if the state holds another type.
            6 -> return model.isLockedState.wrappedValue as Boolean
            7 -> return model.isHighlightedState.wrappedValue as Boolean
            8 -> return ComposeBuilder(TributeMoleHillSpriteData(model, 8))
            9 -> return ComposeBuilder(ItemEditorSection(model, 24))
            10 -> return ComposeBuilder(ItemEditorSection(model, 1))
            11 -> return ComposeBuilder(ItemEditorSection(model, 0))
            12 -> return ComposeBuilder(ItemEditorSection(model, 28))
            13 -> return ComposeBuilder(ItemEditorSection(model, 13))
            14 -> {
                // Index 14 flips the expanded flag, so false becomes true and true becomes false,
                // and returns Unit because it is an action.
                model.isExpandedState.wrappedValue = !(model.isExpandedState.wrappedValue as Boolean)
                return Unit
            }
            15 -> return ComposeBuilder(ItemEditorSection(model, 3))
            16 -> return ComposeBuilder(ItemEditorSection(model, 27))
            17 -> return ComposeBuilder(ItemEditorSection(model, 26))
            18 -> return ComposeBuilder(ItemEditorSection(model, 18))
            19 -> return ComposeBuilder(ItemEditorSection(model, 25))
            // Index 20 is the only slot that returns a String: the current title.
            20 -> return model.titleState.wrappedValue as String
            21 -> {
                // Copy the edited values into a new item and hand it to the save callback.
                val c = ComparableItem()
                // Every property write on the new item is bracketed by willmutate and didmutate.
                c.willmutate()
                c.title = model.titleState.wrappedValue as String
                c.didmutate()
                c.willmutate()
                c.subtitle = model.subtitleState.wrappedValue as String
                c.didmutate()
                c.willmutate()
                c.isEnabled = model.isEnabledState.wrappedValue as Boolean
                c.didmutate()
                // Selected items go through updateSelectedItems rather than a direct field write.
                c.updateSelectedItems(model.selectedItems())
                c.willmutate()
                c.label = model.labelState.wrappedValue as String
                c.didmutate()
                c.willmutate()
                c.caption = model.captionState.wrappedValue as String
                c.didmutate()
                c.willmutate()
                c.note = model.noteState.wrappedValue as String
                c.didmutate()
                c.willmutate()
                // Numeric states are read as Number and converted by toInt, so any numeric type is
                // accepted and a stored 2.7 becomes 2.
                c.count = (model.countState.wrappedValue as Number).toInt()
                c.didmutate()
                c.willmutate()
                c.limit = (model.limitState.wrappedValue as Number).toInt()
                c.didmutate()
                c.willmutate()
                c.code = model.codeState.wrappedValue as String
                c.didmutate()
                c.willmutate()
                c.level = (model.levelState.wrappedValue as Number).toInt()
                c.didmutate()
                c.willmutate()
                // End period and selected days come from model getters rather than from State
                // fields.
                c.endPeriod = model.getEndPeriod()
                c.didmutate()
                c.willmutate()
                c.comment = model.commentState.wrappedValue as String
                c.didmutate()
                c.willmutate()
                c.isVisible = model.isVisibleState.wrappedValue as Boolean
                c.didmutate()
                c.willmutate()
                c.isLocked = model.isLockedState.wrappedValue as Boolean
                c.didmutate()
                c.willmutate()
                c.isHighlighted = model.isHighlightedState.wrappedValue as Boolean
                c.didmutate()
                c.willmutate()
                c.isFavorite = model.isFavoriteState.wrappedValue as Boolean
                c.didmutate()
                c.willmutate()
                c.priority = (model.priorityState.wrappedValue as Number).toInt()
                c.didmutate()
                c.willmutate()
                c.selectedDays = model.getSelectedDays()
                c.didmutate()
                // The item is handed over only after all fields are set, and Unit is returned
                // because this index is an action.
                model.onSave(c.sref())
                return Unit
            }
            22 -> return ComposeBuilder(TributeMoleHillSpriteData(model, 5))
            23 -> return ComposeBuilder(TributeMoleHillSpriteData(model, 1))
            24 -> return ComposeBuilder(TributeMoleHillSpriteData(model, 2))
            25 -> return ComposeBuilder(TributeMoleHillSpriteData(model, 3))
            26 -> return ComposeBuilder(ItemEditorSection(model, 29))
            27 -> return model.isFavoriteState.wrappedValue as Boolean
            // Index 28 asks for sprite data 0. Any index not listed, including negatives and
            // values above 28, falls to sprite data 4 in the branch below.
            28 -> return ComposeBuilder(TributeMoleHillSpriteData(model, 0))
            else -> return ComposeBuilder(TributeMoleHillSpriteData(model, 4))
        }
    }
}
