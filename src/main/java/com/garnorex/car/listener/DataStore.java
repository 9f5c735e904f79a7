/*
 * OkHttp CookieJar that hands every cookie load and save to one CookieStore shared by all
 * instances.
 */
package com.garnorex.car.listener;

import android.content.Context;

import com.garnorex.car.net.CookieStore;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import java.util.List;

public class DataStore
  implements CookieJar
{
  private static Context appContext;
  private static CookieStore repository;
  
  public DataStore(Context paramContext)
  {
    appContext = paramContext;
    // The store is static and built only by the first constructor call; later instances replace
    // appContext but keep that first store.
    if (repository == null) {
      repository = new CookieStore(appContext);
    }
  }
  
  @Override
  public List<Cookie> loadForRequest(HttpUrl paramC)
  {
    return repository.loadCookies(paramC);
  }
  
  @Override
  public void saveFromResponse(HttpUrl paramC, List<Cookie> paramList)
  {
    // A null or empty list saves nothing; otherwise each cookie is saved separately against the
    // response URL.
    if ((paramList != null) && (paramList.size() > 0)) {
      for (Cookie cookie : paramList) {
        repository.saveCookie(paramC, cookie);
      }
    }
  }
}
