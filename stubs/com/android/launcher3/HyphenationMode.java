// Stand-in for Compose text's Hyphens setting.
package com.android.launcher3;

public enum HyphenationMode {
    DEFAULT
}
