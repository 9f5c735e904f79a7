// Stand-in for the face SDK's thread factory (NamedThreadFactory), which ships only inside the SDK's AAR:
// names each thread it makes after the given prefix and a running number.
package com.tencent.cloud.huiyansdkface.common.tools;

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
        return new Thread(runnable, name + "-" + count.incrementAndGet());
    }
}
