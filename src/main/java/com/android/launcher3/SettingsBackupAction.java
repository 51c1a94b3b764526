/*
 * Stores every argument needed for one SettingsBackupViews.render call and replays that call each
 * time it is invoked. Invocation takes a Composer and a Number, discards the number's value, and
 * passes the stored arguments plus adjusted change flags on to render.
 */
package com.android.launcher3;

public final class SettingsBackupAction extends BaseProvider implements SuspendFunction2 {
    public final float $angle;
    public final boolean $autoMirror;
    public final StateHolder $callback;
    public final int $changed;
    public final Provider $content;
    public final LoopSpec $foreboarderLoop;
    public final int $layout;
    public final UnaryFunction $model;
    public final ShapeSpec $shape;
    public final Modifier $style;

    public SettingsBackupAction(float angle, UnaryFunction unaryFunction, Modifier modifier,
            boolean autoMirror, ShapeSpec shape, int layout,
            Provider function, LoopSpec loop,
            StateHolder stateHolder,
            int changed) {
        super(2);
        this.$angle = angle;
        this.$model = unaryFunction;
        this.$style = modifier;
        this.$autoMirror = autoMirror;
        this.$shape = shape;
        this.$layout = layout;
        this.$content = function;
        this.$foreboarderLoop = loop;
        this.$callback = stateHolder;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the stored flags before the update, so a stored $changed of 6 is
        // passed in as 7.
        int changedFlags = Numbers.updateChangedFlags(
                this.$changed | 1);
        SettingsBackupViews.render(this.$angle,
                this.$model, this.$style, this.$autoMirror,
                this.$shape, this.$layout, this.$content,
                this.$foreboarderLoop,
                this.$callback, composer, changedFlags);
        return Defaults.UNIT;
    }
}
