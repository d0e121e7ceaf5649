// Stand-in for the portal's framework: an object's UID.
package com.lanvebex.PPRNBbase.uid;

public class PortalUID
{
  private String _adapter;
  private String _environment;

  public PortalUID(String adapter, String environment)
  {
    _adapter = adapter;
    _environment = environment;
  }

  public String getAdapter()
  {
    return _adapter;
  }

  public String getEnvironment()
  {
    return _environment;
  }
}
