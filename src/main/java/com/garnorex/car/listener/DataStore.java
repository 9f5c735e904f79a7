package com.garnorex.car.listener;

import android.content.Context;

import com.garnorex.car.net.CookieStore;

import e.C;
import e.s;
import e.u;

import java.util.List;

/**
 * Cookie jar backed by one static CookieStore shared by all instances.
 */
public class DataStore
  implements u
{
  private static Context appContext;
  private static CookieStore repository;
  
  public DataStore(Context paramContext)
  {
    appContext = paramContext;
    // Only the first constructor call creates the store; later contexts replace only appContext.
    if (repository == null) {
      repository = new CookieStore(appContext);
    }
  }
  
  @Override
  public List<s> a(C paramC)
  {
    return repository.loadCookies(paramC);
  }
  
  @Override
  public void a(C paramC, List<s> paramList)
  {
    // Null or empty cookie lists save nothing.
    if ((paramList != null) && (paramList.size() > 0)) {
      for (s cookie : paramList) {
        repository.saveCookie(paramC, cookie);
      }
    }
  }
}
