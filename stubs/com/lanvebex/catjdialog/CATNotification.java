// Stand-in for the portal's framework: a named notification, compared by identity.
package com.lanvebex.catjdialog;

public class CATNotification
{
  private String _name;

  public CATNotification(String name)
  {
    _name = name;
  }
}
