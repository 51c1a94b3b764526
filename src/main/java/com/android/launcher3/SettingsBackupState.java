/*
 * Holds one immutable snapshot of a settings-backup screen: whether work is in progress, an
 * optional preview bitmap and three backup choices. Changes are made by building a new instance
 * through copy$default. equals and hashCode cover all five fields, so two snapshots are equal only
 * when every field matches.
 */
package com.android.launcher3;

import android.graphics.Bitmap;

public final class SettingsBackupState {
    public final boolean backupHomeScreen;
    public final boolean backupSettings;
    public final boolean backupWallpaper;
    public final boolean isProcessing;
    public final Bitmap preview;

    public SettingsBackupState(boolean z, Bitmap bitmap, boolean z2, boolean z3,
            boolean z4) {
        this.isProcessing = z;
        this.preview = bitmap;
        this.backupWallpaper = z2;
        this.backupSettings = z3;
        this.backupHomeScreen = z4;
    }

    /**
     * Each set bit in i keeps the source's current field instead of the argument given: 1 keeps
     * isProcessing, 2 preview, 4 backupWallpaper, 8 backupSettings and 16 backupHomeScreen. For
     * example, i = 30 keeps every field but isProcessing, so only z is taken from the arguments.
     */
    public static SettingsBackupState copy$default(SettingsBackupState settingsBackupState,
            boolean z, Bitmap bitmap,
            boolean z2, boolean z3,
            boolean z4, int i) {
        if ((i & 1) != 0) {
            z = settingsBackupState.isProcessing;
        }
        if ((i & 2) != 0) {
            bitmap = settingsBackupState.preview;
        }
        if ((i & 4) != 0) {
            z2 = settingsBackupState.backupWallpaper;
        }
        if ((i & 8) != 0) {
            z3 = settingsBackupState.backupSettings;
        }
        if ((i & 16) != 0) {
            z4 = settingsBackupState.backupHomeScreen;
        }
        // Throws NullPointerException for a null source even when i is 0 and no field is read from
        // it.
        settingsBackupState.getClass();
        return new SettingsBackupState(z, bitmap, z2, z3, z4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsBackupState)) {
            return false;
        }
        SettingsBackupState settingsBackupState = (SettingsBackupState) obj;
        // The preview comparison goes through NullChecks.areEqual, because preview may be null.
        return this.isProcessing == settingsBackupState.isProcessing
                && NullChecks.areEqual(
                this.preview, settingsBackupState.preview)
                && this.backupWallpaper == settingsBackupState.backupWallpaper
                && this.backupSettings == settingsBackupState.backupSettings
                && this.backupHomeScreen == settingsBackupState.backupHomeScreen;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The fields are
        // folded in with multiplier 31 in the same order equals checks them, and a null preview
        // adds 0.
        int i = (this.isProcessing ? 1231 : 1237) * 31;
        Bitmap bitmap = this.preview;
        return ((((((i + (bitmap == null ? 0 : bitmap.hashCode())) * 31) + (this.backupWallpaper
                ? 1231
                : 1237)) * 31) + (this.backupSettings ? 1231 : 1237)) * 31) + (this.backupHomeScreen
                ? 1231
                : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb;
        boolean z = this.isProcessing;
        Bitmap bitmap = this.preview;
        boolean z2 = this.backupWallpaper;
        boolean z3 = this.backupSettings;
        boolean z4 = this.backupHomeScreen;
        sb = new StringBuilder("SettingsBackupState(isProcessing=");
        sb.append(z);
        sb.append(", preview=");
        sb.append(bitmap);
        sb.append(", backupWallpaper=");
        sb.append(z2);
        sb.append(", backupSettings=");
        sb.append(z3);
        sb.append(", backupHomeScreen=");
        return Binder.appendAndClose(sb, z4, ')');
    }
}
