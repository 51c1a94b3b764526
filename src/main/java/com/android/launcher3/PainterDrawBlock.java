package com.android.launcher3;

/** Draw block that paints an indicator painter on the draw scope it is given. */
public final class PainterDrawBlock implements UnaryFunction {
    public final IndicatorPainter painter;
    public final int mode;

    public PainterDrawBlock(IndicatorPainter painter, int mode) {
        this.painter = painter;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope) {
        painter.draw((HolderValue) scope);
        return Defaults.UNIT;
    }
}
