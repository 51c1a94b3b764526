/*
 * Builds one shared theme-state flow when the class loads and derives every other theme flow from
 * it. The shared flow merges a change source with two preference flows and replays its latest
 * value. Each factory method combines that flow with one or more preference flows and wraps the
 * result with a number that picks what the wrapper computes, so the derived value is recomputed
 * when either the theme state or those preferences change. Two helpers resolve dark mode from the
 * stored preference, falling back to the system night mode. setupThemeReceivers registers system
 * listeners once per process and then starts the observers that feed theme updates.
 */
package com.android.launcher3;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.PatternMatcher;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import projekt.launcher.App;

public abstract class DynamicThemeKt {

    public static final ArrayList callbacks = new ArrayList();
    /**
     * Built once in the static block below and shared by every factory method, so all derived
     * flows see the same upstream emissions and the same replayed value.
     */
    public static final ThemeState themeState;

    static {
        // Merges the change source with two preference flows and shares the result, replaying the latest value.
        ColdFlow changeSource = SourceFactory.createSource(new SourceConfig(2, null));
        CombinedFlow combine = FlowCombiner.combine(
            changeSource,
            FlowSourceKt.asSource(PrefsHolder.getUserPrefs().themeStateKey),
            FlowSourceKt.asSource(PrefsHolder.getUserPrefs().nightKey)
        );
        Scope scope = ScopeKt.createScope(Dispatch.MAIN);
        SharingStrategy started = SharingStrategies.defaultStrategy;
        SharingSetup setup = NullChecks.prepareSharing(combine);
        // A replay of 1 lets a collector that subscribes late still get the most recent theme
        // state right away, without waiting for the next change.
        SharedState shared = Coroutines.createSharedFlow(1, setup.bufferCapacity,
                setup.overflow);
        Marker noValue = Coroutines.noValue;
        FlowSource upstream = (FlowSource) setup.upstream;
        // An eager strategy starts the task with default dispatch; any other strategy starts it
        // undispatched, so it runs on the calling thread until its first suspension.
        StartMode startMode = started.equals(SharingStrategies.eagerly)
                ? StartMode.DEFAULT : StartMode.UNDISPATCHED;
        SharingTask sharingTask = new SharingTask(started, upstream, shared, noValue, null);
        TaskContext taskContext = ContextUtil.newContext(scope, setup.context);
        BaseTask task;
        if (startMode == StartMode.LAZY) {
            task = new LazyTask(taskContext, sharingTask);
        } else {
            task = new StandaloneTask(taskContext, true, 1);
        }
        task.start(startMode, task, sharingTask);
        TryOnCallReceiver tryOnCallReceiver = new TryOnCallReceiver(shared);
        // The shared flow is exposed only through this wrapper, and every factory method below
        // builds on this field.
        themeState = new ThemeState(tryOnCallReceiver, 4);
    }

    /**
     * The accent preference is combined with the shared theme state, so the result updates when
     * either of them changes.
     */
    public static final ThemeFlow createUserPrefsState(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        UserPrefs prefs = PrefsHolder.getUserPrefs();
        CombinedFlow combinedFlow = FlowCombiner.combine(
            themeState,
            FlowSourceKt.asSource(prefs.accentKey)
        );
        return new ThemeFlow(combinedFlow, prefs, context);
    }

    /**
     * Combines three preferences with the theme state. The number passed to the wrapper selects
     * its computation, so reusing a number would give two methods the same output.
     */
    public static final FlowProvider createColorFlow() {
        UserPrefs prefs = PrefsHolder.getUserPrefs();
        CombinedFlow combinedFlow = FlowCombiner.combine(
            themeState,
            FlowSourceKt.asSource(prefs.themeKey),
            FlowSourceKt.asSource(prefs.colorKey),
            FlowSourceKt.asSource(prefs.wallpaperKey)
        );
        return new FlowProvider(combinedFlow, prefs, 8);
    }

    /**
     * The caller's default goes to the wrapper unchanged. createIntMergedFlow uses the same two
     * preferences but passes selector 1 instead of 0, so the two methods differ only in that
     * number.
     */
    public static final IntFlow createIntPrefFlow(int defaultValue) {
        UserPrefs prefs = PrefsHolder.getUserPrefs();
        CombinedFlow combinedFlow = FlowCombiner.combine(
            themeState,
            FlowSourceKt.asSource(prefs.cornerKey),
            FlowSourceKt.asSource(prefs.shapeKey)
        );
        return new IntFlow(combinedFlow, prefs, defaultValue, 0);
    }

    /**
     * Returns a single wrapper around the theme state with no preference flow. The dark flag and
     * context are stored in it, and selector 0 sets it apart from createWallpaperToneFlow.
     */
    public static final WallpaperFlow createWallpaperFlow(Context context, boolean dark) {
        NullChecks.checkNotNullParameter(context, "context");
        return new WallpaperFlow(themeState, dark, context, 0);
    }

    /**
     * Resolves dark mode in three ways. "dark" returns true and "light" returns false. Any other
     * stored value, such as "follow_system" or null, falls through to the system night mode.
     */
    public static final boolean isDarkModeEnabled(Context context) {
        NullChecks.checkNotNullParameter(context, "<this>");
        UserPrefs userPrefs = PrefsHolder.getUserPrefs();
        String str = (String) userPrefs.prefsKey.get();
        if (NullChecks.areEqual(str, "dark")) {
            return true;
        }
        return NullChecks.areEqual(str, "light") ? false : isSystemInDarkMode(context);
    }

    /**
     * Follows the same pattern as the other single-preference factories, with selector 7.
     */
    public static final FlowProvider createSystemDarkFlow() {
        UserPrefs prefs = PrefsHolder.getUserPrefs();
        CombinedFlow combinedFlow = FlowCombiner.combine(
            themeState,
            FlowSourceKt.asSource(prefs.darkKey)
        );
        return new FlowProvider(combinedFlow, prefs, 7);
    }

    /**
     * Reads the application context's configuration, so a uiMode override on an activity context
     * passed in has no effect. For example, UI_MODE_NIGHT_YES combined with a type bit still
     * matches, because the mask keeps only the night bits.
     */
    public static final boolean isSystemInDarkMode(Context context) {
        NullChecks.checkNotNullParameter(context, "<this>");
        return (context.getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static final ThemeProvider createAccentProvider() {
        return new ThemeProvider(themeState, 1);
    }

    /**
     * Collecting the preference as state makes the composition recompose when it changes. The two
     * branches use different replaceable-group keys so Compose can tell them apart when the
     * preference switches between them. Unlike isDarkModeEnabled, any value other than
     * "follow_system" or "dark", including an unknown one, gives false here instead of the system
     * setting.
     */
    public static boolean isDarkThemeComposable(ComposeHost composer) {
        UserPrefs prefs = (UserPrefs) composer.consume(LocalUserPrefs.prefs);
        PrefState collectAsState = FlowSourceKt.collectAsState(prefs.prefsKey, composer);
        boolean dark;
        if (NullChecks.areEqual((String) collectAsState.getValue(), "follow_system")) {
            composer.startReplaceableGroup(228076707);
            // Reading LocalConfiguration inside the composition also triggers recomposition when
            // the system night mode changes.
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
            dark = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(228078069);
            composer.endGroup(false);
            dark = NullChecks.areEqual((String) collectAsState.getValue(), "dark");
        }
        return dark;
    }

    /**
     * The ThemeProvider factories all wrap the same themeState and differ only in the selector
     * number: 0, 1, 3, 4 or 5.
     */
    public static final ThemeProvider createWallpaperColorsProvider() {
        return new ThemeProvider(themeState, 4);
    }

    public static final FlowProvider createMergedPrefsFlow() {
        UserPrefs prefs = PrefsHolder.getUserPrefs();
        CombinedFlow combinedFlow = FlowCombiner.combine(
            themeState,
            FlowSourceKt.asSource(prefs.mergedKey)
        );
        return new FlowProvider(combinedFlow, prefs, 6);
    }

    public static final FlowProvider createTintFlow() {
        UserPrefs prefs = PrefsHolder.getUserPrefs();
        CombinedFlow combinedFlow = FlowCombiner.combine(
            themeState,
            FlowSourceKt.asSource(prefs.toneKey)
        );
        return new FlowProvider(combinedFlow, prefs, 2);
    }

    public static final FlowProvider createPrefsFlow() {
        UserPrefs prefs = PrefsHolder.getUserPrefs();
        CombinedFlow combinedFlow = FlowCombiner.combine(
            themeState,
            FlowSourceKt.asSource(prefs.themeKey),
            FlowSourceKt.asSource(prefs.colorKey),
            FlowSourceKt.asSource(prefs.alternateKey)
        );
        return new FlowProvider(combinedFlow, prefs, 3);
    }

    public static final WallpaperFlow createWallpaperToneFlow(Context context, boolean dark) {
        NullChecks.checkNotNullParameter(context, "context");
        return new WallpaperFlow(themeState, dark, context, 1);
    }

    public static final IntFlow createIntMergedFlow(int defaultValue) {
        UserPrefs prefs = PrefsHolder.getUserPrefs();
        CombinedFlow combinedFlow = FlowCombiner.combine(
            themeState,
            FlowSourceKt.asSource(prefs.cornerKey),
            FlowSourceKt.asSource(prefs.shapeKey)
        );
        return new IntFlow(combinedFlow, prefs, defaultValue, 1);
    }

    public static final ThemeProvider createEnabledFlow() {
        return new ThemeProvider(themeState, 0);
    }

    public static final ThemeProvider createAlternateFlow() {
        return new ThemeProvider(themeState, 3);
    }

    /**
     * Must run after the theme observer exists, because it launches a task on
     * ThemeObserverProvider's instance. setupThemeReceivers calls it only after storing that
     * instance.
     */
    public static void observeSystemTheme() {
        UserPrefs prefs = PrefsHolder.getUserPrefs();
        PrefValue themeModePref = prefs.themeModePref;
        // This flag is computed once from the preference's value at call time. It changes only
        // when this method runs again.
        ThemeObserver.followSystem = NullChecks.areEqual(
            themeModePref.get(),
            "follow_system"
        );
        ThemeObserver.paletteCallback = new PaletteCollector(themeModePref, prefs, null);
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            ThemeObserver.paletteAvailable = true;
        } catch (ClassNotFoundException unused) {
            throw new MissingDependencyException(
                "You must include androidx.palette as a dependency to use Palette compat"
            );
        }
        ThemeObserver themeObserver = ThemeObserverProvider.getInstance();
        Coroutines.launchIn(
            LaunchTarget.PALETTE,
            LaunchOptions.defaultOptions,
            null,
            new ObserverTask(themeObserver, false, null),
            2
        );
    }

    /**
     * Creates the process-wide observer on the first call and registers exactly one change source
     * for it. Later calls only refresh its color flow, then every call adds the listener and
     * restarts both background tasks.
     */
    public static void setupThemeReceivers(App app, UserPrefs userPrefs) {
        NullChecks.checkNotNullParameter(userPrefs, "userPrefs");
        ThemeObserver themeObserver;
        ThemeObserver instance = ThemeObserver.instance;
        if (instance != null) {
            instance.createColorFlow(app);
            themeObserver = ThemeObserver.instance;
            NullChecks.checkNotNull(themeObserver);
        } else {
            themeObserver = new ThemeObserver(app);
            themeObserver.createColorFlow(app);
            Handler handler = themeObserver.handler;
            ThemeReceiver themeReceiver = themeObserver.receiver;
            // Chooses the change source in this order: overlay-change broadcasts when overlays are
            // supported, the wallpaper-colors listener on API 27 and above, and the legacy
            // wallpaper-changed broadcast otherwise.
            if (ThemeObserverProvider.isOverlaySupported()) {
                IntentFilter intentFilter = new IntentFilter("android.intent.action.OVERLAY_CHANGED");
                intentFilter.addDataScheme("package");
                // A literal pattern, so only overlay changes for the package "android" match.
                intentFilter.addDataSchemeSpecificPart("android", PatternMatcher.PATTERN_LITERAL);
                // Passing the observer's handler makes the receiver's callbacks run on that
                // handler's thread rather than the main thread.
                app.registerReceiver(themeReceiver, intentFilter, null, handler);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                WallpaperManager wallpaperManager = themeObserver.wallpaperManager.getValue();
                WallpaperHelper.registerWallpaperReceiver(
                    wallpaperManager,
                    WallpaperHelper.toWallpaperTarget(themeObserver.wallpaperColors.getValue()),
                    handler);
            } else {
                app.registerReceiver(
                    themeReceiver,
                    new IntentFilter("android.intent.action.WALLPAPER_CHANGED"),
                    null,
                    handler
                );
            }
            // The instance is stored only after registration, so the next call takes the first
            // branch and does not register a second receiver.
            ThemeObserver.instance = themeObserver;
        }
        ThemeChangeListener listener = new ThemeChangeListener();
        ArrayList listeners = themeObserver.listeners;
        // This check keeps a listener that is equal to one already present from being added again
        // when the method is called more than once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        observeSystemTheme();

        // The preference updater runs on a main-dispatcher scope that is separate from the palette
        // task launched by observeSystemTheme.
        Coroutines.launchIn(
            ScopeKt.createScope(Dispatch.MAIN),
            null,
            null,
            new ThemeUpdater(userPrefs, Dispatch.MAIN, null),
            3
        );
    }

    public static final ThemeProvider createSystemFlow() {
        return new ThemeProvider(themeState, 5);
    }

    /**
     * Combines the system and mode preferences with the theme state and uses selector 0.
     */
    public static final FlowProvider createNightModeFlow() {
        UserPrefs prefs = PrefsHolder.getUserPrefs();
        CombinedFlow combinedFlow = FlowCombiner.combine(
            themeState,
            FlowSourceKt.asSource(prefs.systemKey),
            FlowSourceKt.asSource(prefs.modeKey)
        );
        return new FlowProvider(combinedFlow, prefs, 0);
    }

    /**
     * Combines only the follow preference with the theme state and uses selector 4.
     */
    public static final FlowProvider createDarkFlow() {
        UserPrefs prefs = PrefsHolder.getUserPrefs();
        CombinedFlow combinedFlow = FlowCombiner.combine(
            themeState,
            FlowSourceKt.asSource(prefs.followKey)
        );
        return new FlowProvider(combinedFlow, prefs, 4);
    }
}
