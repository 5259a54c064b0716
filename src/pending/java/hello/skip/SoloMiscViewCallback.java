/*
 * Couples a SoloMiscView with one CloudSaveSummary so that a no-argument callback can later run
 * one of nine cloud-save handlers on that specific save, from tap and load through delete,
 * restore, upload and overwrite.
 */
package hello.skip;

import kicker.online.core.CloudSaveSummary;

import kotlin.jvm.functions.Function0;

public final class SoloMiscViewCallback implements Function0 {
    // Selects which SoloMiscView method invoke() forwards to.
    public final int $id;
    public final SoloMiscView  view;
    /**
     * Fixed at construction. Each save entry needs its own instance, since invoke() takes no
     * argument that could name a different summary.
     */
    public final CloudSaveSummary  summary;

    public SoloMiscViewCallback(SoloMiscView seasonView, CloudSaveSummary summary, int functionId) {
        this.$id = functionId;
        view = seasonView;
        this.summary = summary;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0: return SoloMiscView.onCloudSaveTap(view, summary);
            case 1: return SoloMiscView.onCloudSaveLoad(view, summary);
            case 2: return SoloMiscView.onCloudSaveDelete(view, summary);
            case 3: return SoloMiscView.onCloudSaveConfirm(view, summary);
            case 4: return SoloMiscView.onCloudSaveCancel(view, summary);
            case 5: return SoloMiscView.onCloudSaveRestore(view, summary);
            case 6: return SoloMiscView.onCloudSaveUpload(view, summary);
            case 7: return SoloMiscView.onCloudSaveDismiss(view, summary);
             // Selector 8 and any unmatched value run the overwrite handler.
             default: return SoloMiscView.onCloudSaveOverwrite(view, summary);
}}}
