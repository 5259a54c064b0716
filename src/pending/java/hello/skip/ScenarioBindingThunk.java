/*
 * Holds a text string and a Binding so that a no-argument call builds one of three input views.
 * Variant 0 builds a ScenarioEditView row, 1 builds a name field, and any other value builds an
 * import field.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Binding;

public final class ScenarioBindingThunk implements Function0 {
  public final int variant;
  public final String text;
  public final Binding binding;

  public ScenarioBindingThunk(int variant, String text, Binding binding) {
    this.variant = variant;
    this.text = text;
    this.binding = binding;
  }

  @Override
  public Object invoke() {
    int id = this.variant;
    String text = this.text;
    Binding binding = this.binding;

    return switch (id) {
        case 0 -> ScenarioEditView.textRowView(text, binding);
        case 1 -> SoloWorldSelectView.makeNameField(text, binding);
        default -> SoloWorldSelectView.makeImportField(text, binding);
    };
  }
}
