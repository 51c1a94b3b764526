// Stand-in for the colour-observer library: ThemeObserver (the observer), ThemeObserverProvider (its static side), ThemeReceiver, ObserverTask, MissingDependencyException, WallpaperHelper.
package com.android.launcher3

import android.animation.ArgbEvaluator
import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Works out the source colours (system, wallpaper or theme) on IO and tells its listeners on Main. */
class ThemeObserver(private val app: Context) {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val receiver = ThemeReceiver(this)
    @JvmField val wallpaperManager = lazy { WallpaperManager.getInstance(app) }
    @JvmField val wallpaperColors = lazy { WallpaperManager.OnColorsChangedListener { _, _ -> refresh(false) } }
    @JvmField val listeners = ArrayList<Runnable>()

    /** The source colours, seed first; null until the first refresh. */
    @JvmField var colors: List<Int>? = null
    private var night: Int? = null

    /** Takes a configuration change: a new night flag refreshes the colours. */
    fun createColorFlow(context: Context) {
        val n = context.resources.configuration.uiMode and 48
        if (night != null && night != n) refresh(true)
        night = n
    }

    fun refresh(uiModeChange: Boolean) = GlobalScope.launch(Dispatchers.IO, block = ObserverTask(this, uiModeChange, null))

    suspend fun pick(): List<Int> {
        if (followSystem && SDK_INT >= 31) {
            return listOf(android.R.color.system_accent1_500, android.R.color.system_accent2_500).map(app::getColor)
        }
        val found = wallpaperManager.value.getWallpaperColors(WallpaperManager.FLAG_SYSTEM)
            ?.run { listOfNotNull(primaryColor, secondaryColor, tertiaryColor).map { it.toArgb() } }
        val seed = paletteCallback(found) ?: ThemeUtils.resolveColor(app, android.R.attr.colorPrimary)
        return listOf(seed) + found.orEmpty().minus(seed)
    }

    fun getAccentColor(dark: Boolean) = mix(!dark, .2f)

    fun getBackgroundColor(dark: Boolean) = mix(dark, .9f)

    fun getBackgroundColorSecondary(dark: Boolean) = mix(dark, .8f)

    /** The seed moved by [f] toward black, or toward white. */
    private fun mix(black: Boolean, f: Float) =
        colors?.let { ArgbEvaluator().evaluate(f, it[0], if (black) Color.BLACK else Color.WHITE) as Int }

    companion object {
        @JvmField var instance: ThemeObserver? = null
        @JvmField var followSystem = true
        @JvmField var paletteAvailable = false
        @JvmField var paletteCallback: suspend (List<Int>?) -> Int? = { it?.firstOrNull() }
    }
}

/** The observer's static side. */
object ThemeObserverProvider {
    @JvmStatic
    fun isOverlaySupported() = SDK_INT >= 31 && ThemeObserver.followSystem

    @JvmStatic
    fun getInstance() = ThemeObserver.instance ?: error("Cannot access ThemeObserver before calling create")
}

/** Refreshes the colours on an overlay or wallpaper broadcast. */
class ThemeReceiver(private val observer: ThemeObserver) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        observer.refresh(false)
    }
}

/** One refresh: picks the colours, then on Main stores them and tells the listeners if they or the UI mode changed. */
class ObserverTask(private val observer: ThemeObserver, private val uiModeChange: Boolean, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val colors = observer.pick()
        withContext(Dispatchers.Main) {
            if (uiModeChange || colors != observer.colors) {
                observer.colors = colors
                observer.listeners.forEach(Runnable::run)
            }
        }
    }
}

/** A missing optional dependency. */
class MissingDependencyException(message: String) : RuntimeException(message)

/** Wallpaper-colour listener helpers. */
object WallpaperHelper {
    @JvmStatic
    fun toWallpaperTarget(listener: Any?) = listener as WallpaperManager.OnColorsChangedListener

    @JvmStatic
    fun registerWallpaperReceiver(manager: WallpaperManager, listener: WallpaperManager.OnColorsChangedListener, handler: Handler) =
        manager.addOnColorsChangedListener(listener, handler)
}
