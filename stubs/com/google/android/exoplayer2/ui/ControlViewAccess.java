// Stands in for StyledPlayerControlView's progress runnable; hands on to its package-level refresh, which updates the progress.
package com.google.android.exoplayer2.ui;

public final class ControlViewAccess {
    public static void updateProgress(StyledPlayerControlView view) {
        view.updateAll();
    }
}
