/*
 * Bundles about thirty single-argument functions into one class: each shared constant stores a
 * kind number, and invoke switches on that number to pick the body it runs. Many kinds do nothing
 * and return the shared unit result. Others read JSON into value objects, set marker entries on a
 * property config, post a controller task to a view's handler, choose a style by device feature,
 * or split a packed color into float channels. Any throwable from a body is rethrown unchecked by
 * sneakyThrow, so callers can receive JSONException or ClassCastException without a declared
 * throws clause.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.json.JSONObject;

/**
 * Single-argument lambdas shared by the launcher; {@link #kind} selects the body.
 */
public final class LauncherLambda extends ArityLambda implements UnaryFunction {
    /**
     * Built inline with kind 0, while the rest are built in the static block; every constant
     * passes arity 1 to the superclass, matching the single-argument invoke.
     */
    public static final LauncherLambda IGNORE_CONFIG = new LauncherLambda(1, 0);
    public static final LauncherLambda BASE_CONTEXT;
    public static final LauncherLambda IGNORE_CONFIGURATION;
    public static final LauncherLambda ALWAYS_TRUE;
    public static final LauncherLambda ALWAYS_FALSE;
    public static final LauncherLambda HAS_LOOKUP_KEY;
    public static final LauncherLambda IDENTITY;
    public static final LauncherLambda MARK_PRIMARY;
    public static final LauncherLambda IGNORE_LONG;
    public static final LauncherLambda PARSE_ORGANISATION;
    public static final LauncherLambda PARSE_PLATFORM_LINK;
    public static final LauncherLambda IGNORE_OTHER_LONG;
    public static final LauncherLambda EMPTY_SCOPE_ACTION;
    public static final LauncherLambda MARK_SECONDARY;
    public static final LauncherLambda EMPTY_SCOPE_CALLBACK;
    public static final LauncherLambda POST_CONTROLLER_TASK;
    public static final LauncherLambda EMPTY_SCOPE_HANDLER;
    public static final LauncherLambda EMPTY_CONFIG_BLOCK;
    public static final LauncherLambda IGNORE_VIEW;
    public static final LauncherLambda PASS_THROUGH;
    public static final LauncherLambda PASS_BOOLEAN;
    public static final LauncherLambda PERFORM_ACTION;
    public static final LauncherLambda EMPTY_ITEM_ACTION;
    public static final LauncherLambda EMPTY_ITEM_CALLBACK;
    public static final LauncherLambda FIRE_TRIGGER;
    public static final LauncherLambda EMPTY_SCOPE_LISTENER;
    public static final LauncherLambda EMPTY_SCOPE_BLOCK;
    public static final LauncherLambda PLATFORM_STYLE;
    public static final LauncherLambda APPLY_DEFAULT_KIND;
    public static final LauncherLambda TO_COLOR_VECTOR;
    /**
     * Values 0 to 28 reach explicit cases; any other value, including 29 used by TO_COLOR_VECTOR,
     * runs the default color-conversion branch.
     */
    public final int kind;

    static {
        BASE_CONTEXT = new LauncherLambda(1, 1);
        IGNORE_CONFIGURATION = new LauncherLambda(1, 2);
        ALWAYS_TRUE = new LauncherLambda(1, 3);
        ALWAYS_FALSE = new LauncherLambda(1, 4);
        HAS_LOOKUP_KEY = new LauncherLambda(1, 5);
        IDENTITY = new LauncherLambda(1, 6);
        MARK_PRIMARY = new LauncherLambda(1, 7);
        IGNORE_LONG = new LauncherLambda(1, 8);
        PARSE_ORGANISATION = new LauncherLambda(1, 9);
        PARSE_PLATFORM_LINK = new LauncherLambda(1, 10);
        IGNORE_OTHER_LONG = new LauncherLambda(1, 11);
        EMPTY_SCOPE_ACTION = new LauncherLambda(1, 12);
        MARK_SECONDARY = new LauncherLambda(1, 13);
        EMPTY_SCOPE_CALLBACK = new LauncherLambda(1, 14);
        POST_CONTROLLER_TASK = new LauncherLambda(1, 15);
        EMPTY_SCOPE_HANDLER = new LauncherLambda(1, 16);
        EMPTY_CONFIG_BLOCK = new LauncherLambda(1, 17);
        IGNORE_VIEW = new LauncherLambda(1, 18);
        PASS_THROUGH = new LauncherLambda(1, 19);
        PASS_BOOLEAN = new LauncherLambda(1, 20);
        PERFORM_ACTION = new LauncherLambda(1, 21);
        EMPTY_ITEM_ACTION = new LauncherLambda(1, 22);
        EMPTY_ITEM_CALLBACK = new LauncherLambda(1, 23);
        FIRE_TRIGGER = new LauncherLambda(1, 24);
        EMPTY_SCOPE_LISTENER = new LauncherLambda(1, 25);
        EMPTY_SCOPE_BLOCK = new LauncherLambda(1, 26);
        PLATFORM_STYLE = new LauncherLambda(1, 27);
        APPLY_DEFAULT_KIND = new LauncherLambda(1, 28);
        TO_COLOR_VECTOR = new LauncherLambda(1, 29);
    }

    /**
     * The constructor is public, so other code can create instances with any kind; a kind outside
     * 0 to 28 runs the color branch and needs a PackedColor argument.
     */
    public LauncherLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            // Starts false so that kind 5 answers false unless every nested check passes.
            boolean found = false;
            UnitResult unit = UnitResult.INSTANCE;
            switch (this.kind) {
                case 0:
                    return unit;
                case 1:
                    {
                        Context context = (Context) p0;
                        // A ContextWrapper yields its wrapped base context and any other Context
                        // yields null; a non-Context argument throws ClassCastException, which
                        // leaves through the catch below.
                        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                    }
                case 2:
                    return unit;
                case 3:
                    return Boolean.TRUE;
                case 4:
                    return Boolean.FALSE;
                case 5:
                    {
                        // True only when the configuration is enabled and carries the lookup key.
                        PropertyConfig config = ((ConfigHolder) p0).getConfig();
                        // The checks are nested, so a null config, a disabled config or a missing
                        // key each leave found false; for example, an enabled config without a
                        // LOOKUP_KEY entry returns false.
                        if (config != null) {
                            boolean enabled = config.enabled;
                            if (enabled) {
                                PropertyKey key = PropertyKeys.LOOKUP_KEY;
                                if (config.properties.containsKey(key)) {
                                    found = true;
                                }
                            }
                        }
                        // The boolean is autoboxed, so callers receive a Boolean object.
                        return found;
                    }
                case 6:
                    return p0;
                case 7:
                    {
                        PropertyConfig config = (PropertyConfig) p0;
                        // The unit value itself is stored, so only the presence of PRIMARY_MARKER
                        // carries meaning, not its value.
                        config.set(PropertyKeys.PRIMARY_MARKER, unit);
                        return unit;
                    }
                case 8:
                    return unit;
                case 9:
                    {
                        JSONObject object = (JSONObject) p0;
                        // optString returns a default instead of throwing when a key is missing,
                        // so an organisation object lacking either field still produces an
                        // Organisation.
                        String name = object.optString("name");
                        String organisationUrl = object.optString("organisationUrl");
                        return new Organisation(name, organisationUrl);
                    }
                case 10:
                    {
                        JSONObject object = (JSONObject) p0;
                        // Unlike kind 9, getString throws JSONException when platform or url is
                        // missing, and that exception leaves invoke unchecked through sneakyThrow.
                        String platform = object.getString("platform");
                        String url = object.getString("url");
                        return new PlatformLink(platform, url);
                    }
                case 11:
                    return unit;
                case 12:
                    return unit;
                case 13:
                    {
                        PropertyConfig config = (PropertyConfig) p0;
                        // Identical to kind 7 except that the SECONDARY_MARKER key is set.
                        config.set(PropertyKeys.SECONDARY_MARKER, unit);
                        return unit;
                    }
                case 14:
                    return unit;
                case 15:
                    {
                        HostView view = (HostView) p0;
                        // The controller is read now and handed to the runnable, which runs later
                        // on the handler's queue rather than inside invoke.
                        Handler handler = view.getHandler();
                        ViewController controller = view.controller;
                        handler.post(new ControllerRunnable(controller, 5));
                        return unit;
                    }
                case 16:
                    return unit;
                case 17:
                    return unit;
                case 18:
                    return unit;
                case 19:
                    // Kinds 19 and 20 break out of the switch to the trailing return, so both hand
                    // back their argument unchanged, as kind 6 does.
                    break;
                case 20:
                    break;
                case 21:
                    ((ActionTarget) p0).perform();
                    return unit;
                case 22:
                    return unit;
                case 23:
                    return unit;
                case 24:
                    ((Trigger) p0).fire();
                    return unit;
                case 25:
                    return unit;
                case 26:
                    return unit;
                case 27:
                    {
                        // Leanback (TV) devices get their own style.
                        ReaderNode node = (ReaderNode) p0;
                        Object style;
                        // Reads the Context provided to the composition at this node, then asks
                        // its package manager whether the leanback system feature is present.
                        if (!((Context) CompositionLocals.currentValue(node,
                                AndroidCompositionLocals_androidKt.getLocalContext())).getPackageManager()
                                .hasSystemFeature("android.software.leanback")) {
                            style = MobileStyle.DEFAULT;
                        } else {
                            style = TvStyle.DEFAULT;
                        }
                        return style;
                    }
                case 28:
                    // Sets the config's kind to 0 through PropertyAccessors and returns unit.
                    PropertyAccessors.setKind((PropertyConfig) p0, 0);
                    return unit;
                default:
                    {
                        // The packed value is first converted into ColorSpaceList.TARGET, so the
                        // extracted channels are in that space, not the source space.
                        long converted = PackedColor.convert(((PackedColor) p0).value,
                                ColorSpaceList.TARGET);
                        float red = PackedColor.red(converted);
                        float green = PackedColor.green(converted);
                        float blue = PackedColor.blue(converted);
                        float alpha = PackedColor.alpha(converted);
                        // ColorVector takes alpha first, then red, green and blue, which differs
                        // from the order the channels were read.
                        return new ColorVector(alpha, red, green, blue);
                    }
            }
            // Reached only by kinds 19 and 20, since every other case returns inside the switch.
            return p0;
        } catch (Throwable thrown) {
            // Every branch sits in this try, so any throwable is rethrown as the same object
            // rather than wrapped; the throw keyword only satisfies the compiler, because
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged while
        // the compiler treats it as unchecked.
        throw (T) thrown;
    }
}
