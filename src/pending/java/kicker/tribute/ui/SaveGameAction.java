/*
 * For a HubViewModel, either builds content or performs a save, depending on caseIndex. Case 0
 * wraps ReplayContentLambda selector 17 with the view model and name, and any other index runs the
 * save.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Task;
import skip.ui.ComposeBuilder;

public final class SaveGameAction implements Function0 {
    public final int caseIndex;
    public final kicker.tribute.ui.HubViewModel owner;
    public final String name;

    public SaveGameAction(HubViewModel hubViewModel, String str, int i) {
        this.caseIndex = i;
        this.owner = hubViewModel;
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        String str = this.name;
        kicker.tribute.ui.HubViewModel hubViewModel = this.owner;
        switch (i) {
            case 0:
                return new ComposeBuilder(new kicker.match.replay.ui.ReplayContentLambda(17, hubViewModel, str));
            default:
                PersistenceRepository persistenceRepository = hubViewModel.repository;
                // The stored name goes to the repository's saveGame function. After that, busy is
                // set true, and only then is a Task with HideLoadingAfterDelay created.
                persistenceRepository.saveGame.invoke(str);
                hubViewModel.busy.setWrappedValue(Boolean.TRUE);
                new Task<>(true, null, null, new HideLoadingAfterDelay(hubViewModel, null), 6, null);
                return kotlin.d0.a;
        }
    }
}
