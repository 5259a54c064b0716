/*
 * Callback pairing a Manager with a TributeManagerInfoView that builds either SceneContent or
 * ManagerRatingContent.
 */
package kicker.tribute.ui;

import kicker.game.core.Manager;

import kicker.match.replay.ui.SceneContent;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeManagerAction implements Function0 {
    public final int selector;
    public final Manager manager;
    public final TributeManagerInfoView owner;

    /**
     * The selector comes from parameter order, not an argument: (manager, owner) gives selector 0,
     * which builds SceneContent variant 19.
     */
    public TributeManagerAction(Manager manager, TributeManagerInfoView owner) {
        this.selector = 0;
        this.manager = manager;
        this.owner = owner;
    }

    /**
     * (owner, manager) gives selector 1, which builds ManagerRatingContent from the same two
     * values.
     */
    public TributeManagerAction(TributeManagerInfoView owner, Manager manager) {
        this.selector = 1;
        this.owner = owner;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Manager manager = this.manager;
        TributeManagerInfoView owner = this.owner;
        switch (selector) {
            case 0:
                return new ComposeBuilder(new SceneContent(19, manager, owner));
            default:
                return new ComposeBuilder(new ManagerRatingContent(owner, manager));
        }
    }
}
