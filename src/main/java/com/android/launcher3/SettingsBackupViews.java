package com.android.launcher3;

/** The settings-backup screen. */
public final class SettingsBackupViews {

    private SettingsBackupViews() {
    }

    /** Composes the screen: its content inside the screen's own group. */
    public static void render(float angle, UnaryFunction model, Modifier style, boolean autoMirror,
            ShapeSpec shape, int layout, Provider content, LoopSpec loop, StateHolder callback,
            Composer composer, int changed) {
        composer.startGroup(0x5B4C0);
        content.create();
        composer.endGroup(false);
    }
}
