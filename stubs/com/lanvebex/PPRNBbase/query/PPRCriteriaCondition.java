// Stand-in for the portal's framework: one condition of a query.
package com.lanvebex.PPRNBbase.query;

public class PPRCriteriaCondition
{
  String _attribute;
  String _operator;
  String _value;

  public PPRCriteriaCondition(String attribute, String operator, String value)
  {
    _attribute = attribute;
    _operator = operator;
    _value = value;
  }
}
