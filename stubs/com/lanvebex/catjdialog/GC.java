// Stand-in for the portal's framework: grid constraints, a type only.
package com.lanvebex.catjdialog;

public class GC
{
  public GC(int row, int column, int width, int height, int anchor, int fill)
  {
  }
}
