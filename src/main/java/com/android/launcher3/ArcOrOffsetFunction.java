/*
 * Works as a one-argument function whose behaviour the type field selects. Type 0 takes a
 * HolderValue as its drawing receiver and draws one rectangle whose vertical position follows
 * sweepAngle. Any other type returns a packed offset with sweepAngle rounded to an int as its
 * first value and 0 as its second.
 */
package com.android.launcher3;

public final class ArcOrOffsetFunction implements UnaryFunction {
    public final float sweepAngle;
    public final int type;

    public ArcOrOffsetFunction(int type, float sweepAngle) {
        this.type = type;
        this.sweepAngle = sweepAngle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                HolderValue holderValue = (HolderValue) obj;
                NullChecks.checkNotNullParameter(holderValue, "$this$Canvas");
                float width = Sizes.getWidth(holderValue.getSize());
                // Maps sweepAngle from 0–360 onto the width, measured back from the far end: for
                // width 200 and sweepAngle 90, top = 200 - 90 * 200 / 360 = 150; an angle of 0
                // gives the full width and 360 gives 0.
                float top = width - this.sweepAngle * width / 360.0f;
                float inset = holderValue.toPx(4);
                float stroke = holderValue.toPx(1);
                CanvasDrawing.drawRect(holderValue,
                        Geometry.offsetOf(-stroke, top - inset),
                        Geometry.sizeOf(2 * stroke + Sizes.getHeight(holderValue.getSize()),
                                inset * 2.0f),
                        stroke);
                return Defaults.UNIT;
            default:
                NullChecks.checkNotNullParameter((OffsetScope) obj, "$this$offset");
                return new PackedOffset(Mapper.packInts(Numbers.roundToInt(this.sweepAngle), 0));
        }
    }
}
