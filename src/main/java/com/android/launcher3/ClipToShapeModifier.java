/*
 * Draws an indicator as a Compose modifier, inside a composer group. The indicator depends on the
 * enabled and checked flags, on whether the interaction state is currently active, and on the
 * shape, corner radius and alpha captured at construction.
 */
package com.android.launcher3;

public final class ClipToShapeModifier extends BaseProvider implements TriFunction {
    public final StateHolder state;
    public final boolean enabled;
    public final boolean checked;
    public final Shape shape;
    public final float cornerRadius;
    public final float alpha;

    public ClipToShapeModifier(StateHolder state, boolean enabled, boolean checked, Shape shape, float cornerRadius, float alpha) {
        super(3);
        this.state = state;
        this.enabled = enabled;
        this.checked = checked;
        this.shape = shape;
        this.cornerRadius = cornerRadius;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        Modifier mod = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();

        // Opens a group that the endGroup call below closes, so the composer's nesting stays
        // balanced.
        composer.startGroup(-891038934);

        // Reads the active flag from the collected state and unboxes it, so a null value would
        // throw here.
        boolean active = ((Boolean) InteractionStates.collectIsActive(state, composer, 0).getValue()).booleanValue();

        // Combines the live active flag with the five captured settings; the trailing 0 is passed
        // as the changed mask.
        IndicatorPainter painter = IndicatorPainters.rememberPainter(enabled,
                checked,
                active,
                shape,
                cornerRadius,
                alpha,
                composer,
                0);

        // Builds on EmptyModifier, not on the receiver, so the result carries only this draw
        // block.
        Modifier drawModifier = androidx.compose.ui.draw.DrawModifier.drawWith(EmptyModifier.INSTANCE,
                new PainterDrawBlock(painter, 2));

        // Must run before returning, or the group opened above stays open.
        composer.endGroup(false);
        return drawModifier;
    }
}
