/*
 * Supplies composable content for a cup result view from two captured doubles. The doubles and the
 * SoloCupResultView are stored at construction, and invoke forwards them with the compose context,
 * composer and boxed change flags.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloCupResultComposer implements Function3 {
public final double first;
public final double second;
  // Selects which lambda body invoke() runs.
  public final int kind;
 public final SoloCupResultView view;
    /**
     * The view sits between the two doubles, both here and in each forwarded call; since both
     * doubles share a type, swapping them would still compile.
     */
    public SoloCupResultComposer(double first, SoloCupResultView view, double second, int i) {
        this.kind = i;
        this.first = first;
        this.view = view;
        this.second = second;
        }
/**
 * Kind 0 calls cupResultContent and any other value calls cupResultContentAlt.
 */
@Override public Object invoke(Object context, Object slotTable, Object changed) {
        switch (kind) {
            case 0:
        return SoloCupResultView.cupResultContent(this.first, this.view, this.second, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
            default:
        return SoloCupResultView.cupResultContentAlt(this.first, this.view, this.second, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
        }
    }
}
