package com.android.launcher3

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** The change source's body: one tick at start, then one per call of its entry in DynamicThemeKt.callbacks. */
class SourceConfig(arity: Int, completion: Any?) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val callback = Runnable { scope.trySend(Unit) }
        DynamicThemeKt.callbacks.add(callback)
        scope.send(Unit)
        scope.awaitClose { DynamicThemeKt.callbacks.remove(callback) }
    }
}

/** Builds the change source. */
object SourceFactory {
    @JvmStatic
    fun createSource(config: SourceConfig) = ColdFlow(callbackFlow(config))
}

/** Combines flows into the array of their latest values. */
object FlowCombiner {
    @JvmStatic
    fun combine(vararg flows: FlowSource) = CombinedFlow(kotlinx.coroutines.flow.combine(*flows) { it })
}

/** A read-only view of a shared flow. */
class TryOnCallReceiver(shared: SharedState) : FlowSource(shared.asSharedFlow())

/** The shared theme tick that every theme flow combines. */
class ThemeState(receiver: TryOnCallReceiver, variant: Int) : FlowSource(receiver)

/** A theme value read from the prefs on each tick; the variant picks the keys. */
class FlowProvider(flow: CombinedFlow, p: UserPrefs, variant: Int) : FlowSource(flow.map {
    when (variant) {
        0 -> if (p.systemKey.get() == true) "follow_system" else p.modeKey.get()
        2 -> p.toneKey.get()
        3 -> if (p.themeKey.get() == true) p.colorKey.get() else p.alternateKey.get()
        4 -> p.followKey.get()
        6 -> p.mergedKey.get()
        7 -> p.darkKey.get()
        8 -> if (p.themeKey.get() == true) p.colorKey.get() else p.wallpaperKey.get()
        else -> error(variant)
    }
})

/** An Int theme value: variant 0 prefers cornerKey, 1 shapeKey; the default while both are unset. */
class IntFlow(flow: CombinedFlow, p: UserPrefs, default: Int, variant: Int) : FlowSource(flow.map {
    val corner = p.cornerKey.get()
    val shape = p.shapeKey.get()
    (if (variant == 0) corner ?: shape else shape ?: corner) ?: default
})

/** The accent colour: accentKey's colour, else the observer's accent for the context's dark mode. */
class ThemeFlow(flow: CombinedFlow, p: UserPrefs, context: Context) : FlowSource(flow.mapNotNull {
    p.accentKey.get() as? Int
        ?: ThemeObserverProvider.getInstance().getAccentColor(DynamicThemeKt.isDarkModeEnabled(context))
})

/** The observer's background colour (variant 0) or its secondary one (1) for the dark flag. */
class WallpaperFlow(state: ThemeState, dark: Boolean, context: Context, variant: Int) : FlowSource(state.mapNotNull {
    val observer = ThemeObserverProvider.getInstance()
    if (variant == 0) observer.getBackgroundColor(dark) else observer.getBackgroundColorSecondary(dark)
})

/** A value of the colour observer's state on each tick; the variant picks which. */
class ThemeProvider(state: ThemeState, variant: Int) : FlowSource(state.map {
    val colors = ThemeObserverProvider.getInstance().colors
    when (variant) {
        0 -> colors != null
        1 -> colors?.get(0)
        3 -> colors?.getOrNull(1)
        4 -> colors
        5 -> ThemeObserverProvider.isOverlaySupported()
        else -> error(variant)
    }
})

/** The observer's colour-change listener: calls every entry of DynamicThemeKt.callbacks. All are equal, so it is added once. */
class ThemeChangeListener : Runnable {
    override fun run() = DynamicThemeKt.callbacks.forEach { (it as Runnable).run() }

    override fun equals(other: Any?) = other is ThemeChangeListener

    override fun hashCode() = 0
}

/** Applies themeModePref to the observer again after each change of it. */
class ThemeUpdater(private val prefs: UserPrefs, private val dispatcher: CoroutineContext, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = prefs.themeModePref.asSource().drop(1).collect {
        withContext(dispatcher) { DynamicThemeKt.observeSystemTheme() }
    }
}

/** Picks the seed among the wallpaper colours: the colour the pref holds if it is one of them, else the first. */
class PaletteCollector(private val pref: PrefValue, prefs: UserPrefs, completion: Any?) : suspend (List<Int>?) -> Int? {
    override suspend fun invoke(colors: List<Int>?): Int? {
        val stored = pref.get()
        return if (stored is Int && colors?.contains(stored) == true) stored else colors?.firstOrNull()
    }
}

/** Takes each value of a theme flow: a kotlinx FlowCollector whose emit hands the value to apply. */
interface Applier : kotlinx.coroutines.flow.FlowCollector<Any?> {
    fun apply(value: Any?, continuation: Continuation?): Any?

    override suspend fun emit(value: Any?) {
        apply(value, null)
    }
}

/** Kotlin's continuation as a Java type. */
interface Continuation : Resumable

/** Theme attribute lookups. */
object ThemeUtils {
    /** The colour of a theme attribute; for a colour state list, its default colour. */
    @JvmStatic
    fun resolveColor(context: Context, attr: Int) =
        context.obtainStyledAttributes(intArrayOf(attr)).run { getColor(0, 0).also { recycle() } }
}
