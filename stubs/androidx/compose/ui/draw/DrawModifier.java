// Stand-in for a Compose UI draw modifier: a modifier that draws with a block.
package androidx.compose.ui.draw;

import com.android.launcher3.Modifier;
import com.android.launcher3.UnaryFunction;

public final class DrawModifier implements Modifier {

    public final Modifier modifier;
    public final UnaryFunction block;

    private DrawModifier(Modifier modifier, UnaryFunction block) {
        this.modifier = modifier;
        this.block = block;
    }

    public static Modifier drawWith(Modifier modifier, UnaryFunction block) {
        return new DrawModifier(modifier, block);
    }
}
