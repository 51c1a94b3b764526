package com.android.launcher3;

/**
 * Captures every render argument so SettingsBackupViews.render can be re-invoked later with a
 * fresh composer.
 */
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

    public SettingsBackupAction(float f, UnaryFunction unaryFunction, Modifier modifier,
            boolean z, ShapeSpec shape, int i,
            Provider function, LoopSpec loop,
            StateHolder stateHolder,
            int i2) {
        super(2);
        this.$angle = f;
        this.$model = unaryFunction;
        this.$style = modifier;
        this.$autoMirror = z;
        this.$shape = shape;
        this.$layout = i;
        this.$content = function;
        this.$foreboarderLoop = loop;
        this.$callback = stateHolder;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets bit 0 on a copy each call. The stored $changed stays unchanged across calls.
        int changedFlags = Numbers.updateChangedFlags(
                this.$changed | 1);
        int i = this.$layout;
        Provider content = this.$content;
        SettingsBackupViews.render(this.$angle,
                this.$model, this.$style, this.$autoMirror,
                this.$shape, i, content,
                this.$foreboarderLoop,
                this.$callback, composer, changedFlags);
        return Defaults.UNIT;
    }
}
