// Stand-in for Compose UI's Android composition locals: the keys that a composer resolves.
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {

    public static final Object LocalConfiguration = new Object();
    private static final Object LOCAL_CONTEXT = new Object();

    private AndroidCompositionLocals_androidKt() {
    }

    public static Object getLocalContext() {
        return LOCAL_CONTEXT;
    }
}
