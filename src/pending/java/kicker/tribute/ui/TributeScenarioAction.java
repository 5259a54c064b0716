/*
 * Callback for TributeWorldSelectView that builds one of two header views from the captured items
 * array and ScenarioConfig. The two constructors differ only in parameter order and store the same
 * fields, so the selector alone decides the result.
 */
package kicker.tribute.ui;

import kicker.game.core.ScenarioConfig;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class TributeScenarioAction implements Function0 {
    public final int selector;
    public final TributeWorldSelectView owner;
    public final Array items;
    public final ScenarioConfig config;

    public TributeScenarioAction(TributeWorldSelectView owner, Array items, ScenarioConfig config, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.items = items;
        this.config = config;
    }

    public TributeScenarioAction(Array items, TributeWorldSelectView owner, ScenarioConfig config, int selector) {
        this.selector = selector;
        this.items = items;
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        ScenarioConfig config = this.config;
        Array items = this.items;
        TributeWorldSelectView owner = this.owner;
        // Selectors 0, 3 and above use TributeHeaderView, and 1 and 2 use ScenarioHeaderView; each
        // picks its constructor by argument order or by a trailing variant, where 3 gives variant
        // 0 and any selector above 3 gives variant 1.
        switch (selector) {
            case 0:
                return new ComposeBuilder(new TributeHeaderView(items, owner, config));
            case 1:
                return new ComposeBuilder(new ScenarioHeaderView(owner, items, config));
            case 2:
                return new ComposeBuilder(new ScenarioHeaderView(items, owner, config));
            case 3:
                return new ComposeBuilder(new TributeHeaderView(owner, items, config, 0));
            default:
                return new ComposeBuilder(new TributeHeaderView(owner, items, config, 1));
        }
    }
}
