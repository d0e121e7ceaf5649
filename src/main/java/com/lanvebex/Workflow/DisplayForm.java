/*
 * Sets up the generic workflow form to display one object. The "ObjectId" parameter, with each '$'
 * turned into '#', goes to the display process as "WFObjectId=<id>". Its adapter comes from the
 * portal UID converted from that same identifier.
 */
package com.lanvebex.Workflow;

import com.lanvebex.PPRNBbase.uid.PortalUID;
import com.lanvebex.PPRNBbase.uid.PortalUIDServices;
import com.lanvebex.PPRProcess.RunPPRProcessControler;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATFrame;

public class DisplayForm extends GenericForm
{
  public CATFrame myContainer = null;
  
  public DisplayForm(CATDialog parent, String name)
  {
    super(parent, name, "WFDisplayForm");
  }
  
  public DisplayForm()
  {
    super();
  }
  
  public String getCtrlName()
  {
    return "WFDisplayFormWD";
  }
  
  private String getObjId()
  {
    String anObjectId = (String)_parameters.get("ObjectId");
    if (anObjectId != null)
      anObjectId = anObjectId.replace('$', '#');
    return anObjectId;
  }

  protected String getAdapter()
  {
    String anObjectId = getObjId();
    PortalUID anUID = PortalUIDServices.convertToUID(anObjectId);
    // If the id yields no UID, no adapter is returned and GenericForm.activate starts no adapter
    // check.
    if (anUID == null)
      return null;
    else    
      return anUID.getAdapter();
  }
  
  protected RunPPRProcessControler instanciateProcess()
  {
    return (RunPPRProcessControler)myContainer.instanciate("WFDisplayProcess", "WFDisplayProcess");
  }
  
  protected String getProcessInputs()
  {
    StringBuffer aResult = new StringBuffer("");
    
    String anObjectId = getObjId();
    if (anObjectId != null)
      aResult.append("WFObjectId=" + anObjectId);
    
    return aResult.toString();
  }
  
  public CATFrame getContainerFrame()
  {
    return myContainer;
  }
}
