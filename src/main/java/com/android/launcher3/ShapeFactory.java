/*
 * Builds one ShapeNode from the list handed to the base class, and the type field decides which
 * node class is built and with which first argument. Types 0 to 5 each have their own case.
 */
package com.android.launcher3;

import java.util.List;

public final class ShapeFactory extends ListFactoryBase {
    public final int type;

    public ShapeFactory(int type, List list) {
        super(list, 1);
        this.type = type;
    }

    @Override
    public final ShapeNode create() {
        switch (this.type) {
            case 0:
                return new TypedShape(0, this.items);
            case 1:
                return new VariantShape(0, this.items);
            case 2:
                return new TypedShape(2, this.items);
            case 3:
                return new VariantShape(1, this.items);
            case 4:
                return new VariantShape(2, this.items);
            case 5:
                return new ListShape(this.items);
            // Any type outside 0–5, negatives included, falls through to TypedShape with 3.
            default:
                return new TypedShape(3, this.items);
        }
    }
}
