// Stand-in for the portal's framework: reads a UID written ADAPTER#ENVIRONMENT#ID.
package com.lanvebex.PPRNBbase.uid;

public class PortalUIDServices
{
  public static PortalUID convertToUID(String uid)
  {
    if (uid == null)
      return null;
    String[] aFields = uid.split("#", -1);
    if (aFields.length < 3)
      return null;
    return new PortalUID(aFields[0], aFields[1]);
  }
}
