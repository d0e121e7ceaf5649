// Stand-in for the portal's framework: a size, a type only.
package com.lanvebex.catjdialog;

public class CATSize
{
  public CATSize(int width, int height)
  {
  }
}
