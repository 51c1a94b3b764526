// Stand-in for Compose text's TextStyle.
package com.android.launcher3;

public interface TextStyle {
}
