/*
 * Wraps an id and a two-argument block as a callable that takes a Composer and an int flags value,
 * and renders the block through KeyedContent unless the flags say to skip.
 */
package com.android.launcher3;

public final class SwitchableLambda extends BaseProvider implements SuspendFunction2 {
    public final int switchingId;
    public final long id;
    public final SuspendFunction2 block;

    public SwitchableLambda(long id, SuspendFunction2 block, int switchingId) {
        super(2);
        this.switchingId = switchingId;
        this.id = id;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 and default run the same steps, so every switchingId gives the same result.
        switch (this.switchingId) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits of the flags decide the skip: for example, 6 & 3 = 2 skips
                // when the composer is skipping, while 3 & 3 = 3 always renders.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Defaults.INSTANCE;
                } else {
                    KeyedContentKt.KeyedContent(this.id, this.block, composer, 0);
                    return Defaults.INSTANCE;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Defaults.INSTANCE;
                } else {
                    KeyedContentKt.KeyedContent(this.id, this.block, composer2, 0);
                    return Defaults.INSTANCE;
                }
        }
    }
}
