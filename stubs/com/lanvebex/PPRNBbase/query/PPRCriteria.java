// Stand-in for the portal's framework: a query's criteria, written as XML.
package com.lanvebex.PPRNBbase.query;

import java.util.Vector;

public class PPRCriteria
{
  private String _typeName;
  private String _environment;
  private Vector _conditions;

  public PPRCriteria(int size)
  {
    _conditions = new Vector(size);
  }

  public void setTypeName(String typeName)
  {
    _typeName = typeName;
  }

  public void setEnvironment(String environment)
  {
    _environment = environment;
  }

  public void addCondition(PPRCriteriaCondition condition)
  {
    _conditions.addElement(condition);
  }

  public static XmlApplication getXmlApplication()
  {
    return new XmlApplication();
  }

  public static class XmlApplication
  {
    public String getXml(PPRCriteria criteria, boolean option)
    {
      StringBuffer aXml = new StringBuffer("<criteria type=\"" + criteria._typeName + "\" environment=\"" + criteria._environment + "\">");
      for (int i = 0; i < criteria._conditions.size(); i++)
      {
        PPRCriteriaCondition aCondition = (PPRCriteriaCondition)criteria._conditions.elementAt(i);
        aXml.append("<condition attribute=\"" + aCondition._attribute + "\" operator=\"" + aCondition._operator + "\" value=\"" + aCondition._value + "\"/>");
      }
      return aXml.append("</criteria>").toString();
    }
  }
}
