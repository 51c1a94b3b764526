// Stand-in for the root shell library's main shell.
package com.android.launcher3;

import java.io.IOException;

/** The shared shell. size is its status: 1 root, 0 not root. */
public class RequestQueue {
    public static RequestQueue instance;
    public final int size;
    private final Process process;

    public RequestQueue(Process process, int size) {
        this.process = process;
        this.size = size;
    }

    /** Returns the shared shell, started as su, else as sh. */
    public static synchronized RequestQueue getInstance() throws IOException {
        if (instance == null) {
            try {
                instance = new RequestQueue(Runtime.getRuntime().exec("su"), 1);
            } catch (IOException e) {
                instance = new RequestQueue(Runtime.getRuntime().exec("sh"), 0);
            }
        }
        return instance;
    }

    /** Runs the task on the shell's streams, one task at a time. */
    public synchronized void enqueue(QueuedRequest task) throws IOException {
        task.run(process.getOutputStream(), process.getInputStream(), process.getErrorStream());
    }
}
