// Stand-in for the portal's framework.
package com.lanvebex.catjdialog;

public class CATPrivate
{
  public static CATNotification _refreshState = new CATNotification("Refresh State");
}
