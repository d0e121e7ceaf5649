// Stand-in for the portal's framework: a query's select expression, in XML.
package com.lanvebex.pprgenericws;

public class SelectExpression
{
  private String _xml;

  public SelectExpression(String xml)
  {
    _xml = xml;
  }

  public String toString()
  {
    return _xml;
  }
}
