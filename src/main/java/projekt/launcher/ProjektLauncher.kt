/*
 * Shows the launcher layout and keeps it tinted from two sources. One coroutine collects the
 * user-prefs state into a TintApplier in mode 0. A second collects the wallpaper flow into a
 * TintApplier in mode 1. Both run in one main-thread scope, and onDestroy cancels that scope.
 */
package projekt.launcher

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.android.launcher3.DynamicThemeKt
import com.android.launcher3.TintApplier
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** The launcher screen: tints the icon with the accent and the background placeholders with the wallpaper colour. */
class ProjektLauncher : Activity() {
    /**
     * Owns both collectors; they end only when onDestroy cancels this scope.
     */
    private val scope = MainScope()

    /**
     * Each read looks the view up again, and requireViewById throws if the layout has no such id.
     */
    val icon: ImageView get() = requireViewById(R.id.icon)

    val contentView: View get() = requireViewById(android.R.id.content)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.launcher)
        scope.launch { DynamicThemeKt.createUserPrefsState(this@ProjektLauncher).collect(TintApplier(this@ProjektLauncher, 0)) }
        scope.launch {
            // Dark mode is read once here, so the flow keeps the value it had when the activity
            // was created.
            DynamicThemeKt.createWallpaperFlow(this@ProjektLauncher, DynamicThemeKt.isDarkModeEnabled(this@ProjektLauncher))
                .collect(TintApplier(this@ProjektLauncher, 1))
        }
    }

    /**
     * Cancelling before super stops the collectors before the activity finishes tearing down.
     */
    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
