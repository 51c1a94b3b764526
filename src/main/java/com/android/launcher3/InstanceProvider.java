/*
 * Produces objects on demand, with the int kind chosen at construction deciding in create() what
 * comes back. The result may be a fresh object, a shared constant, null, Boolean.FALSE, or an
 * object that has already been initialized. The static fields give one shared provider for each
 * kind from 0 to 18.
 */
package com.android.launcher3;

import android.graphics.PathMeasure;

import java.util.LinkedHashMap;

public final class InstanceProvider extends BaseProvider implements Provider {
    // Shared providers, one per kind handled in create()
    public static final InstanceProvider defaultHolder      = new InstanceProvider(0, 0);
    public static final InstanceProvider pathMeasureWrapper = new InstanceProvider(0, 1);
    /**
     * Every shared provider passes 0 as value, so they differ only by kind.
     */
    public static final InstanceProvider nullProvider       = new InstanceProvider(0, 2);
    public static final InstanceProvider secondNullProvider = new InstanceProvider(0, 3);
    public static final InstanceProvider simpleHolder       = new InstanceProvider(0, 4);
    public static final InstanceProvider falseProvider      = new InstanceProvider(0, 5);
    public static final InstanceProvider sentinelDefault    = new InstanceProvider(0, 6);
    public static final InstanceProvider mapWrapper         = new InstanceProvider(0, 7);
    public static final InstanceProvider thirdNullProvider  = new InstanceProvider(0, 8);
    public static final InstanceProvider fourthNullProvider = new InstanceProvider(0, 9);
    public static final InstanceProvider itemHolder         = new InstanceProvider(0, 10);
    public static final InstanceProvider markerDefault      = new InstanceProvider(0, 11);
    public static final InstanceProvider indexedHolder      = new InstanceProvider(0, 12);
    public static final InstanceProvider dispatcherInstance = new InstanceProvider(0, 13);
    public static final InstanceProvider constantDefault    = new InstanceProvider(0, 14);
    public static final InstanceProvider initializer        = new InstanceProvider(0, 15);
    public static final InstanceProvider builder            = new InstanceProvider(0, 16);
    public static final InstanceProvider defaultsInstance   = new InstanceProvider(0, 17);
    public static final InstanceProvider helper             = new InstanceProvider(0, 18);

    /**
     * Fixed once constructed, so a given provider always takes the same branch of create().
     */
    public final int kind;

    /**
     * value goes straight to BaseProvider, and kind is stored without any range check.
     */
    public InstanceProvider(int value, int kind) {
        super(value);

        this.kind = kind;
    }

    @Override
    public final Object create() {

        // Kinds 0, 1, 4, 7, 10, 12, 15, 16 and 18 build a new object on each call. Kinds 6, 11,
        // 13, 14, 17 and 19 return the same shared object every time, so callers of those kinds
        // share its state.
        switch (kind) {
            case 0: return new DefaultHolder();
            case 1: return new PathMeasureWrapper(new PathMeasure());
            // Kinds 2, 3, 8 and 9 all yield null, so callers must handle a null result.
            case 2: return null;
            case 3: return null;
            case 4: return new SimpleHolder();
            case 5: return Boolean.FALSE;
            case 6: return SentinelValues.DEFAULT;
            case 7: return new MapWrapper(new LinkedHashMap<>());
            case 8: return null;
            case 9: return null;
            case 10: return new ItemHolder();
            case 11: return MarkerValues.DEFAULT;
            case 12: return new IndexedHolder(0);
            case 13: return DispatcherValues.INSTANCE;
            case 14: return ConstantValues.DEFAULT;

            case 15: {
                Initializer rj = new Initializer(ConfigHolder.DEFAULT);
                // initialize() runs before the return, so callers only ever receive an instance on
                // which it has been called.
                rj.initialize();
                return rj;
            }

            case 16: return new Builder();
            case 17: return Defaults.INSTANCE;
            case 18: return new Helper();
            // No static field uses kind 19, and it returns the same object as kind 17.
            case 19: return Defaults.INSTANCE;
            // Any other kind, such as 20 or -1, yields a boxed Float 0.0.
            default: return 0.0F;
        }
    }
}
