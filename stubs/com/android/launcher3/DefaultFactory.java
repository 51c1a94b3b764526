// Stand-in for Compose text's font resolver defaults: the resolver for a density.
package com.android.launcher3;

public final class DefaultFactory {

    private DefaultFactory() {
    }

    public static FontFamilyResolver createResolver(FontFamilyResolver resolver, Density density) {
        return resolver;
    }
}
