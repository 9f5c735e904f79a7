package com.garnorex.car.base;

import e.D;
import e.K;
import e.P;

import java.io.IOException;
import java.util.Map;

/**
 * Adds every configured header to each outgoing request before passing it down the chain.
 */
public class HeaderInterceptor
  implements D
{
  private Map<String, String> headers;
  
  public HeaderInterceptor(Map<String, String> paramMap)
  {
    this.headers = paramMap;
  }
  
  @Override
  public P a(D.a_2 paramChain)
  {
    K.a_2 builder = paramChain.request().f();
    try
    {
      // A null or empty map sends the request unchanged.
      if ((this.headers != null) && (this.headers.size() > 0))
      {
        for (String key : this.headers.keySet())
        {
          builder.a(key, this.headers.get(key));
          builder.a();
        }
      }
      return paramChain.a(builder.a());
    }
    catch (IOException localIOException)
    {
      // An IOException from the chain yields null instead of propagating.
      return null;
    }
  }
}
