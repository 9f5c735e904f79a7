/*
 * OkHttp interceptor that adds every entry of the map given at construction as a header on each
 * outgoing request, then passes the rebuilt request down the chain.
 */
package com.garnorex.car.base;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Map;

public class HeaderInterceptor
  implements Interceptor
{
  private Map<String, String> headers;
  
  public HeaderInterceptor(Map<String, String> paramMap)
  {
    this.headers = paramMap;
  }
  
  @Override
  public Response intercept(Interceptor.Chain paramChain)
  {
    Request.Builder builder = paramChain.request().newBuilder();
    try
    {
      // A null or empty map sends the request on with no headers added.
      if ((this.headers != null) && (this.headers.size() > 0))
      {
        for (String key : this.headers.keySet())
        {
          // addHeader appends rather than replaces, so a key already on the request ends up with
          // two values.
          builder.addHeader(key, this.headers.get(key));
          builder.build();
        }
      }
      return paramChain.proceed(builder.build());
    }
    catch (IOException localIOException)
    {
      return null;
    }
  }
}
