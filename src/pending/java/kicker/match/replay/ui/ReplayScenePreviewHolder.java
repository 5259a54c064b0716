/*
 * Enum with no constants that exposes ReplayScenePreviewCatalog's Companion as a static field.
 */
package kicker.match.replay.ui;

public enum ReplayScenePreviewHolder {

    ;
    public static final ReplayScenePreviewCatalog.Companion companion = ReplayScenePreviewCatalog.Companion;
}
