package com.android.launcher3

import android.content.Context
import android.content.SharedPreferences

/** Holds the one UserPrefs of the process; App readies it before anything reads it. */
object PrefsHolder {
    private lateinit var prefs: UserPrefs

    @JvmStatic
    fun init(context: Context) {
        if (!::prefs.isInitialized) prefs = UserPrefs(context.getSharedPreferences("launcher", 0))
    }

    @JvmStatic
    fun getUserPrefs() = prefs
}

/** The user's theme settings, each a PrefValue in one SharedPreferences file. */
class UserPrefs(private val prefs: SharedPreferences) {
    private fun pref(key: String, default: Any? = null) = PrefValue(prefs, key, default)

    @JvmField val prefsKey = pref("theme_mode", "follow_system")
    @JvmField val themeModePref = pref("color_source", "follow_system")
    @JvmField val themeStateKey = pref("theme_state")
    @JvmField val nightKey = pref("night_state")
    @JvmField val accentKey = pref("accent_color")
    @JvmField val themeKey = pref("use_custom_color")
    @JvmField val colorKey = pref("custom_color")
    @JvmField val wallpaperKey = pref("wallpaper_color")
    @JvmField val alternateKey = pref("alternate_color")
    @JvmField val cornerKey = pref("corner_radius")
    @JvmField val shapeKey = pref("shape_radius")
    @JvmField val toneKey = pref("tint_color")
    @JvmField val followKey = pref("follow_wallpaper")
    @JvmField val mergedKey = pref("merged_colors")
    @JvmField val darkKey = pref("dark_colors")
    @JvmField val systemKey = pref("night_follows_system")
    @JvmField val modeKey = pref("night_mode")
}

/** One stored setting: its value, or the default while unset; asSource observes it. */
class PrefValue(val prefs: SharedPreferences, val key: String, private val default: Any?) {
    fun get(): Any? = prefs.all[key] ?: default

    /** Stores an Int, a Boolean or a String; null removes the setting. */
    fun set(value: Any?) = prefs.edit().apply {
        when (value) {
            null -> remove(key)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            else -> putString(key, "$value")
        }
    }.apply()
}

/** The composition-local key under which a composer provides the UserPrefs. */
object LocalUserPrefs {
    @JvmField val prefs = Any()
}
