/*
 * Tests the theme code: dark-mode resolution from the theme preference and the system night
 * qualifier, and its composable form that reads composition locals. It also tests flows backed by
 * preferences and by ThemeObserver, the App's overlay receiver, and the launcher's icon and
 * background tints. Flows are collected in a MainScope and only deliver values when the main
 * looper idles, so each read idles first. After each test the scope is cancelled, the preferences
 * are cleared and the looper idles again, so no value carries over to the next test.
 */
package com.android.launcher3

import android.R.attr.state_enabled
import android.content.res.Configuration
import android.graphics.Color
import android.os.Looper.getMainLooper
import android.widget.ImageView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.android.launcher3.DynamicThemeKt.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON
import projekt.launcher.App
import projekt.launcher.LauncherScreen
import projekt.launcher.R

@RunWith(RobolectricTestRunner::class)
@LazyApplication(ON)
class ThemeJobsTest {
    /** Robolectric's App, started here from no observer as in a new process (the last test's survives). */
    private val app = ThemeObserver.run { instance = null; RuntimeEnvironment.getApplication() as App }
    /**
     * Shared by every test, which is why reset() clears it.
     */
    private val p = PrefsHolder.getUserPrefs()
    private val scope = MainScope()

    private fun idle() = shadowOf(getMainLooper()).idle()

    /** Collects on Main from now on; the result idles and gives the latest value. */
    private fun latest(flow: FlowSource): () -> Any? {
        var last: Any? = null
        // last is captured by the collector. The returned lambda idles before reading it, so any
        // pending emission lands first.
        scope.launch { flow.collect { last = it } }
        idle()
        return { idle(); last }
    }

    @After
    fun reset() {
        scope.cancel()
        // commit() writes at once, and the idle() that follows lets listeners react before the
        // next test.
        p.prefsKey.prefs.edit().clear().commit()
        idle()
    }

    @Test
    fun darkModeIsThePrefElseTheSystemFlag() {
        // "dark" and "light" decide the result by themselves. An unknown value such as "bogus"
        // falls back to the system night flag, so the last two checks follow the qualifier.
        p.prefsKey.set("dark")
        assertTrue(isDarkModeEnabled(app))
        RuntimeEnvironment.setQualifiers("+night")
        p.prefsKey.set("light")
        assertFalse(isDarkModeEnabled(app))
        p.prefsKey.set("bogus")
        assertTrue(isDarkModeEnabled(app))
        RuntimeEnvironment.setQualifiers("+notnight")
        assertFalse(isDarkModeEnabled(app))
    }

    @Test
    fun composableDarkReadsTheComposedConfigOnlyForFollowSystem() {
        val keys = ArrayList<Int>()
        val composer = object : ComposeHost() {
            override fun startReplaceableGroup(key: Int) {
                keys += key
                super.startReplaceableGroup(key)
            }
        }
        // consume reads these locals. The Configuration gives the system answer, which is dark
        // here.
        composer.locals[LocalUserPrefs.prefs] = p
        composer.locals[AndroidCompositionLocals_androidKt.LocalConfiguration] = Configuration().apply { uiMode = 0x21 }
        // With the preference cleared, the answer comes from the composed Configuration. "bogus"
        // then gives false here, unlike in isDarkModeEnabled.
        assertTrue(isDarkThemeComposable(composer))
        p.prefsKey.set("bogus")
        assertFalse(isDarkThemeComposable(composer))
        p.prefsKey.set("dark")
        assertTrue(isDarkThemeComposable(composer))
        // The first call, with the preference unset, opens its group under a different key from
        // the two later calls. An empty group stack afterwards shows that every group opened was
        // closed.
        assertEquals(listOf(228076707, 228078069, 228078069), keys)
        assertTrue(composer.groups.isEmpty())
    }

    @Test
    fun themeStateTicksOnItsKeysAndObserverAndReplays() {
        val tick = latest(themeState)
        p.themeStateKey.set(5)
        p.nightKey.set(6)
        // themeState emits an array holding Unit and then the themeStateKey and nightKey values.
        assertEquals(listOf(Unit, 5, 6), (tick() as Array<*>).toList())
        val before = tick()
        // Firing the listener makes a new array, and a new collector receives the same latest
        // array, so the state replays to late collectors.
        ThemeChangeListener().run()
        assertNotSame(before, tick())
        assertSame(tick(), latest(themeState)())
    }

    @Test
    fun prefFlowsEmitTheirKeysAndAgainOnChange() {
        // With no preference set, the flow emits the default it was given, 12.
        assertEquals(12, latest(createIntPrefFlow(12))())
        listOf(
            createNightModeFlow() to p.modeKey, createTintFlow() to p.toneKey, createPrefsFlow() to p.alternateKey,
            createDarkFlow() to p.followKey, createMergedPrefsFlow() to p.mergedKey, createSystemDarkFlow() to p.darkKey,
            createColorFlow() to p.wallpaperKey, createIntPrefFlow(12) to p.cornerKey, createIntMergedFlow(12) to p.shapeKey
        ).forEachIndexed { i, (flow, key) ->
            val value = latest(flow)
            // Index i is written to each key in turn, and its flow must emit i.
            key.set(i)
            assertEquals(i, value())
        }
        p.themeKey.set(true)
        p.colorKey.set(42)
        // With themeKey true, createColorFlow follows colorKey instead of wallpaperKey.
        assertEquals(42, latest(createColorFlow())())
    }

    @Test
    fun observerFlowsEmitItsColoursAndAgainOnChange() {
        val observer = LauncherScreen.awaitColors()
        val values = listOf(
            createUserPrefsState(app), createWallpaperFlow(app, true), createWallpaperToneFlow(app, false),
            createEnabledFlow(), createAccentProvider(), createAlternateFlow(), createWallpaperColorsProvider(), createSystemFlow()
        ).map { latest(it) }
        // The second round runs after new colours are set and the listener fires. Every flow must
        // then match the observer's updated getters.
        repeat(2) {
            val colors = observer.colors!!
            assertEquals(listOf(observer.getAccentColor(false), observer.getBackgroundColor(true),
                observer.getBackgroundColorSecondary(false), true, colors[0], colors[1], colors, true), values.map { it() })
            observer.colors = listOf(Color.RED, Color.BLUE)
            ThemeChangeListener().run()
        }
    }

    @Test
    fun appRegistersOneOverlayReceiverOnceAndFollowsColourSource() {
        val observer = LauncherScreen.awaitColors()
        val receivers = { shadowOf(app).registeredReceivers }
        // Exactly one receiver is registered, the observer's. It listens for overlay changes whose
        // scheme-specific part has the path "android".
        assertSame(observer.receiver, receivers().single().broadcastReceiver)
        val filter = receivers()[0].intentFilter
        assertEquals("android.intent.action.OVERLAY_CHANGED", filter.getAction(0))
        assertEquals("android", filter.getDataSchemeSpecificPart(0).path)
        // Calling setup again adds no receiver, and the observer still has just one
        // ThemeChangeListener.
        setupThemeReceivers(app, p)
        assertEquals(1, receivers().size)
        assertEquals(listOf(ThemeChangeListener()), observer.listeners)
        ThemeObserver.followSystem = false
        p.themeModePref.set("follow_system")
        idle()
        // Writing "follow_system" to the theme-mode preference turns followSystem back on once the
        // looper idles.
        assertTrue(ThemeObserver.followSystem)
    }

    @Test
    fun launcherCarriesThePrefAndObserverTints() {
        val observer = LauncherScreen.awaitColors()
        // The accent is set before the launcher starts, so the icon's enabled tint picks it up.
        p.accentKey.set(0xFF3366FF.toInt())
        val launcher = LauncherScreen.start()
        val icon = launcher.icon.imageTintList!!
        assertEquals(0xFF3366FF.toInt(), icon.getColorForState(intArrayOf(state_enabled), 0))
        // Disabled: the theme's secondary text colour, 8a000000, at alpha 204.
        assertEquals(0xCC000000.toInt(), icon.getColorForState(intArrayOf(), 0))
        // Both background views are tinted with the observer's background colour for the non-dark
        // case.
        for (id in intArrayOf(R.id.bgbg, R.id.bgfg)) {
            assertEquals(observer.getBackgroundColor(false), launcher.requireViewById<ImageView>(id).imageTintList!!.defaultColor)
        }
    }
}
