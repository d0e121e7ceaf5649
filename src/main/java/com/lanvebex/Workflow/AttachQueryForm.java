/*
 * Drives two query criteria zones, a simple one and an intermediate one, with a tab page choosing
 * between them. Persistable, type filter and adapter settings go to both zones. Persistent ID,
 * root context and select expression go only to the zone whose tab is selected. The tab counts as
 * simple when its selection equals "Simple", and every other value means the intermediate zone.
 * Reads follow the same tab rule, except the adapter ID.
 */
package com.lanvebex.Workflow;

import com.lanvebex.PPRNBregistry.action.interfaces.ActionDescription;
import com.lanvebex.PPRNBregistry.dialog.PPRWidgetDialog;
import com.lanvebex.PPRNUIQuery.criteria.CriteriaZoneComponent;
import com.lanvebex.PPRNUIQuery.criteria.PPRIntermediateCriteriaZoneComponent;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATTabPage;
import com.lanvebex.pprgenericws.SelectExpression;

public class AttachQueryForm extends PPRWidgetDialog  
{
  /**
   * These three public fields start null and must be assigned from outside; every method but the
   * constructors, getPersistentID, getSupportedActions and getCtrlName dereferences at least one
   * of them.
   */
  public CriteriaZoneComponent                  _simpleQuery      = null;
  public PPRIntermediateCriteriaZoneComponent   _intermediateQuery    = null;
  public CATTabPage                             _tabs             = null;
  
  public AttachQueryForm(CATDialog parent, String name)
  {
    super(parent, name, "WFAttachQueryForm");
    
  System.out.println("AttachQueryForm : name="+name);

  
  }
  
  public AttachQueryForm()
  {
    super();
  }
  
  public void activate()
  {
    _simpleQuery.activate();
    _intermediateQuery.activate();
  }
  
  public void setPersistable(String thePersistable)
  {
    _simpleQuery.setPersistable(thePersistable); 
    _intermediateQuery.setPersistable(thePersistable); 
  }  
  
  public void setTypeFilter(String theTypeFilter)
  {
    _simpleQuery.setTypeFilter(theTypeFilter); 
    _intermediateQuery.setTypeFilter(theTypeFilter); 

  }
  public String getQueryType()
  {
    return _tabs.getSelection();
  }
  
  public void setQueryType(String theQueryType)
  {
    _tabs.setSelection(theQueryType);
  }
  
  public String getAdapterID()
  {
    // Only the simple zone is read, although setAdapterID writes the same value to both zones.
    return _simpleQuery.getAdapterID();
  }
  
  public void setAdapterID(String theAdapterID)
  {
    _simpleQuery.setAdapterID(theAdapterID);
    _intermediateQuery.setAdapterID(theAdapterID);


  }
  
  public String getPersistentID()
  {
    return null;
  }
  
  public void setPersistentID(String thePersistentID)
  {
     // The comparison is exact and case-sensitive, so "simple" goes to the intermediate zone; a
     // null tab selection makes equals throw.
     if(_tabs.getSelection().equals("Simple"))
       _simpleQuery.setPersistentID(thePersistentID);
     else
      _intermediateQuery.setPersistentID(thePersistentID);

  }
  
  public String getRootContext()
  {
    if(_tabs.getSelection().equals("Simple"))
      return _simpleQuery.getRootContext();
    else
      return _intermediateQuery.getRootContext();
  }
  
  public void setRootContext(String theRootContext)
  {
    if(_tabs.getSelection().equals("Simple"))
      _simpleQuery.setRootContext(theRootContext);
    else
     _intermediateQuery.setRootContext(theRootContext);
  }
  
  public SelectExpression getSelectExpression()
  {
    if(_tabs.getSelection().equals("Simple"))
      return _simpleQuery.getSelectExpression();
    else
      return _intermediateQuery.getSelectExpression();
  }
  
  public void setSelectExpression(SelectExpression theSelect)
  {
    if(_tabs.getSelection().equals("Simple"))
      _simpleQuery.setSelectExpression(theSelect);
    else
     _intermediateQuery.setSelectExpression(theSelect);
  }
  
  public ActionDescription[] getSupportedActions()
  {
    return null;
  }
  
  public String getCtrlName()
  {
    return "WFAttachQueryForm";
  }
}
