/*
 * Stand-in for the named thread factory of the ByteDance speech resource SDK (not served;
 * minified in the tree as com.bytedance.speech.n0_2): threads "<name>-1", "<name>-2", ...
 */
package com.bytedance.speech;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
