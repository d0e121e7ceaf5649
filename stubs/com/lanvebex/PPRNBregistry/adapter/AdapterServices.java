// Stand-in for the portal's framework: the adapters that can be initialised are those in the system property "adapters".
package com.lanvebex.PPRNBregistry.adapter;

import com.lanvebex.PPRNBbase.exception.CATPPRCtrlError;

import java.util.Arrays;
import java.util.List;

public class AdapterServices
{
  public void checkAndInitAdapters(Object caller, String[] ids, String okMethod, String koMethod)
  {
    List anAdapters = Arrays.asList(System.getProperty("adapters", "").split(","));
    try
    {
      for (int i = 0; i < ids.length; i++)
      {
        if (!anAdapters.contains(ids[i]))
        {
          CATPPRCtrlError anError = new CATPPRCtrlError("adapter " + ids[i] + " is not among the adapters " + anAdapters);
          caller.getClass().getMethod(koMethod, String[].class, CATPPRCtrlError.class).invoke(caller, ids, anError);
          return;
        }
      }
      caller.getClass().getMethod(okMethod, String[].class).invoke(caller, (Object)ids);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
