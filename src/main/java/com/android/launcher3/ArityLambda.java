package com.android.launcher3;

/** BaseProvider under the name LauncherLambda extends. */
public abstract class ArityLambda extends BaseProvider {

    protected ArityLambda(int arity) {
        super(arity);
    }
}
