/*
 * Pairs a title with a Binding so it can be rendered as composable content. Case 0 renders a
 * toggle row in ScenarioEditView. Other cases render an option or picker row in
 * SoloWorldSelectView with the same title and binding.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.Binding;
import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class ScenarioBindingContent implements Function3 {
	public final int $switchCase;
	public final String title;
	public final Binding binding;

	/**
	 * Unlike most sibling classes, the case number comes first in this constructor.
	 */
	public ScenarioBindingContent(int $switchCase, String title, Binding binding) {
		this.$switchCase = $switchCase;
		this.title = title;
		this.binding = binding;
	}

	@Override public final Object invoke(Object p1, Object p2, Object p3) {
		switch ($switchCase) {
		case 0:
			return ScenarioEditView.toggleRowContent(title, binding, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		case 1:
			return SoloWorldSelectView.optionRowContent(title, binding, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		// Any case number other than 0 and 1 renders the picker row.
		default:
			return SoloWorldSelectView.pickerRowContent(title, binding, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		}
	}
}
