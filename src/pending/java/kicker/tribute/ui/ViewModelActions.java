/*
 * Bundles many no-argument callbacks on one HubViewModel, chosen by type. Some change the model's
 * wrapped state and return Unit, some call a settings action, some read a state value, and the
 * rest return a ComposeBuilder over UserSession or HubPanelContent. Callers must treat each
 * instance as the kind of function its type gives, because the return value differs from branch to
 * branch.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ViewModelActions implements Function0 {
    public final int type;
    public final HubViewModel viewModel;

    public ViewModelActions(HubViewModel hubViewModel, int i) {
        this.type = i;
        this.viewModel = hubViewModel;
    }

    @Override
    public final Object invoke() {
        kotlin.d0 unit = kotlin.d0.a;
        HubViewModel hubViewModel = this.viewModel;
        switch (this.type) {
            case 0:
                // The input is hidden and its text cleared before confirmAction runs, so the
                // action always runs after the input is already reset.
                hubViewModel.inputShown.setWrappedValue(Boolean.FALSE);
                hubViewModel.inputText.setWrappedValue("");
                hubViewModel.settings.confirmAction.invoke();
                return unit;
            case 1:
                return new ComposeBuilder(new UserSession(hubViewModel, 27));
            case 2:
                hubViewModel.settings.openAction.invoke();
                return unit;
            case 3:
                return new ComposeBuilder(new UserSession(hubViewModel, 29));
            case 4:
                hubViewModel.settings.closeAction.invoke();
                return unit;
            case 5:
                return new ComposeBuilder(new HubPanelContent(hubViewModel, 0));
            case 6:
                // Cases 6, 11 and 12 read the title, subtitle and footer state through the same
                // call.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(hubViewModel.titleState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return new ComposeBuilder(new UserSession(hubViewModel, 28));
            case 8:
                return new ComposeBuilder(new HubPanelContent(hubViewModel, 1));
            case 9:
                // This only dismisses the alert; no settings action runs.
                hubViewModel.alertShown.setWrappedValue(Boolean.FALSE);
                return unit;
            case 10:
                return new ComposeBuilder(new HubPanelContent(hubViewModel, 2));
            case 11:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(hubViewModel.subtitleState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(hubViewModel.footerState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return new ComposeBuilder(new UserSession(hubViewModel, 0));
            case 14:
                return new ComposeBuilder(new UserSession(hubViewModel, 3));
            case 15:
                return new ComposeBuilder(new UserSession(hubViewModel, 1));
            case 16:
                // Setting activeRoute to null leaves no route active.
                hubViewModel.activeRoute.setWrappedValue(null);
                return unit;
            default:
                // Type 17 and any other value without a case build UserSession with selector 2.
                return new ComposeBuilder(new UserSession(hubViewModel, 2));
        }
    }
}
