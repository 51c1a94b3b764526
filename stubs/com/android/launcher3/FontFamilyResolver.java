// Stand-in for Compose text's FontFamily.Resolver.
package com.android.launcher3;

public interface FontFamilyResolver {
}
