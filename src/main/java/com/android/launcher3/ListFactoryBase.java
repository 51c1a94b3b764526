package com.android.launcher3;

import java.util.List;

/** Base of the no-argument factories that build over one shared list. */
public abstract class ListFactoryBase extends BaseProvider implements Provider {
    public final List items;

    protected ListFactoryBase(List items, int arity) {
        super(arity);
        this.items = items;
    }
}
