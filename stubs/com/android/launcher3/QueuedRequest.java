// Stand-in for the root shell library's shell task.
package com.android.launcher3;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A task run on a shell's stdin, stdout and stderr. */
public interface QueuedRequest {
    void run(OutputStream stdin, InputStream stdout, InputStream stderr) throws IOException;
}
