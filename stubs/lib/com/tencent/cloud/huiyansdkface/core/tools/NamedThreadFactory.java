// Stand-in for the face SDK's thread factory (NamedThreadFactory, here under core.tools), which ships only
// inside the SDK's AAR: the same factory as common.tools.NamedThreadFactory.
package com.tencent.cloud.huiyansdkface.core.tools;

public class NamedThreadFactory extends com.tencent.cloud.huiyansdkface.common.tools.NamedThreadFactory {

    public NamedThreadFactory(String name) {
        super(name);
    }
}
