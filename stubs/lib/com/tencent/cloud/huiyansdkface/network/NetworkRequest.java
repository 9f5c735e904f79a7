// Stand-in for the face SDK's request type as its network callbacks see it (NetworkRequest), which ships
// only inside the SDK's AAR: every request the SDK sends (BaseRequest) is one.
package com.tencent.cloud.huiyansdkface.network;

import com.tencent.cloud.huiyansdkface.http.HttpRequest;

public abstract class NetworkRequest extends HttpRequest {
}
