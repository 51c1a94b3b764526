/*
 * Calls LauncherLambda's named instances as one-argument functions and checks what each returns or
 * changes. The cases cover context unwrapping, JSON parsing, semantics-config checks and markers,
 * posted and direct callbacks, platform style and colour conversion. They also cover lambdas that
 * return a constant or pass their argument through. Some cases build LauncherLambda(1, k) directly
 * and expect it to act like a named instance.
 */
package com.android.launcher3

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ColorSpace
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext
import com.android.launcher3.LauncherLambda.*
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class LauncherLambdaTest {
    private val app = getApplication()
    /**
     * The expected marker value and the result of every no-op lambda.
     */
    private val unit = Defaults.INSTANCE

    @Test
    fun baseContext() {
        assertSame(app, BASE_CONTEXT(ContextWrapper(app)))
        // app.baseContext is not a ContextWrapper, so there is no base to unwrap and the result is
        // null.
        assertNull(BASE_CONTEXT(app.baseContext))
    }

    @Test
    fun parsing() {
        // A missing second field gives "" for Organisation, but a missing url makes
        // PARSE_PLATFORM_LINK throw.
        assertEquals(Organisation("A", ""), PARSE_ORGANISATION(JSONObject("{name:A}")))
        assertEquals(PlatformLink("g", "u"), PARSE_PLATFORM_LINK(JSONObject("{platform:g,url:u}")))
        assertThrows(JSONException::class.java) { PARSE_PLATFORM_LINK(JSONObject("{platform:g}")) }
    }

    @Test
    fun lookupKeyAndMarkers() {
        val cfg = PropertyConfig().apply { enabled = true }
        // A lambda, so each check reads the config as it is after the preceding change. The result
        // is true only while the config is enabled and has a lookup key, and false for a holder
        // without a config.
        val has = { HAS_LOOKUP_KEY(ConfigHolder(cfg)) }
        assertEquals(false, has())
        cfg.set(PropertyKeys.LOOKUP_KEY, "k")
        assertEquals(true, has())
        cfg.enabled = false
        assertEquals(false, has())
        assertEquals(false, HAS_LOOKUP_KEY(ConfigHolder(null)))
        cfg.set(PropertyKeys.KIND, 3)
        // After the three calls both markers hold unit, KIND goes from 3 to 0 and the lookup key
        // stays.
        for (l in listOf(MARK_PRIMARY, MARK_SECONDARY, APPLY_DEFAULT_KIND)) l(cfg)
        assertEquals(PropertyKeys.run { mapOf(LOOKUP_KEY to "k", PRIMARY_MARKER to unit, SECONDARY_MARKER to unit, KIND to 0) }, cfg.properties)
    }

    @Test
    fun callbacks() {
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        var runs = 0
        val view = HostView(act).apply { controller = ViewController { runs++ } }
        act.setContentView(view)
        // The task is posted rather than run, so runs stays 0 until the main looper idles.
        POST_CONTROLLER_TASK(view)
        assertEquals(0, runs)
        idleMainLooper()
        assertEquals(1, runs)
        // Steps of 1, 10 and 100 make the total of 111 show that each callback ran exactly once.
        PERFORM_ACTION(ActionTarget { runs += 10 })
        FIRE_TRIGGER(Trigger { runs += 100 })
        assertEquals(111, runs)
    }

    @Test
    fun platformStyle() {
        // PLATFORM_STYLE reads the context from the node's locals under the LocalContext key.
        // Turning on the leanback feature switches its answer to the TV style.
        val node = ReaderNode().apply { locals[getLocalContext()] = app }
        assertSame(MobileStyle.DEFAULT, PLATFORM_STYLE(node))
        shadowOf(app.packageManager).setSystemFeature("android.software.leanback", true)
        assertSame(TvStyle.DEFAULT, PLATFORM_STYLE(node))
    }

    @Test
    fun colourConvertedThenAlphaFirst() {
        // Each channel is 0.5 in linear sRGB, which is about 0.735 in sRGB. The vector puts alpha
        // first, giving (1, .735, .735, .735).
        val c = PackedColor(Color.pack(.5f, .5f, .5f, 1f, ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)))
        for (l in listOf(TO_COLOR_VECTOR, LauncherLambda(1, 99))) {
            val v = l(c) as ColorVector
            assertArrayEquals(floatArrayOf(1f, .735f, .735f, .735f), v.run { floatArrayOf(v1, v2, v3, v4) }, .01f)
        }
    }

    @Test
    fun constantsAndNoOps() {
        assertEquals(true, ALWAYS_TRUE(null))
        assertEquals(false, ALWAYS_FALSE("a"))
        for (l in listOf(IDENTITY, PASS_THROUGH, PASS_BOOLEAN)) assertEquals("x", l("x"))
        // Each of these indexes, built with 1, returns unit whatever its argument.
        for (k in intArrayOf(0, 2, 8, 11, 12, 14, 16, 17, 18, 22, 23, 25, 26)) assertSame(unit, LauncherLambda(1, k)("x"))
    }
}
