// Stand-in for a Compose UI draw piece, kept under the name its caller uses.
package androidx.compose.ui.draw;

import com.android.launcher3.Modifier;
import com.android.launcher3.UnaryFunction;

public final class F39K12NAK2xDWZVgf4VC implements Modifier {

    public final Modifier modifier;
    public final UnaryFunction block;

    private F39K12NAK2xDWZVgf4VC(Modifier modifier, UnaryFunction block) {
        this.modifier = modifier;
        this.block = block;
    }

    public static Modifier TIkmvHpdWWYNJ3ez4F(Modifier modifier, UnaryFunction block) {
        return new F39K12NAK2xDWZVgf4VC(modifier, block);
    }
}
