// Stand-in for the portal's framework: a query zone with no screen, keeping what it is told.
package com.lanvebex.PPRNUIQuery.criteria;

import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.pprgenericws.SelectExpression;

public class CriteriaZoneComponent extends CATDialog
{
  private String _adapterID;
  private String _rootContext;
  private SelectExpression _selectExpression;

  public CriteriaZoneComponent(CATDialog parent, String name)
  {
    super(parent, name);
  }

  public void activate()
  {
  }

  public void setPersistable(String persistable)
  {
  }

  public void setTypeFilter(String typeFilter)
  {
  }

  public void setPersistentID(String persistentID)
  {
  }

  public String getAdapterID()
  {
    return _adapterID;
  }

  public void setAdapterID(String adapterID)
  {
    _adapterID = adapterID;
  }

  public String getRootContext()
  {
    return _rootContext;
  }

  public void setRootContext(String rootContext)
  {
    _rootContext = rootContext;
  }

  public SelectExpression getSelectExpression()
  {
    return _selectExpression;
  }

  public void setSelectExpression(SelectExpression selectExpression)
  {
    _selectExpression = selectExpression;
  }
}
