package com.android.launcher3;

/**
 * Invoked with a modifier, a composer and a third argument. The third is unboxed but its value is
 * never used.
 */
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
    public final Object invoke(Object baseProvider, Object modifier, Object index) {
        Modifier mod = (Modifier) baseProvider;
        Composer composer = (Composer) modifier;
        ((Number) index).intValue();

        // Every path between here and endGroup must reach endGroup. An early return would leave
        // the group open.
        composer.startGroup(-891038934);

        int pos = 0;
        // The active state is re-read on each invocation, so the painter follows the current
        // interaction.
        boolean scrol = ((Boolean) InteractionStates.collectIsActive(state, composer, pos).getValue()).booleanValue();
        Shape shape = this.shape;
        float alpha = this.alpha;

        IndicatorPainter painter = IndicatorPainters.rememberPainter(enabled,
                checked,
                scrol,
                shape,
                cornerRadius,
                alpha,
                composer,
                pos);

        EmptyModifier compPos = EmptyModifier.INSTANCE;
        float pad = Dimensions.PADDING;
        // Draws the remembered painter through a PainterDrawBlock with mode 2.
        Modifier mod2 = androidx.compose.ui.draw.F39K12NAK2xDWZVgf4VC.TIkmvHpdWWYNJ3ez4F(compPos,
                new PainterDrawBlock(painter, 2));

        composer.endGroup(false);
        return mod2;
    }
}
