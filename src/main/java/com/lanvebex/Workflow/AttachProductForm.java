/*
 * Sets up the generic workflow form to run the attach-product process. The adapter comes from the
 * "Adapter" parameter and reaches the process as "AdapterID=<value>". The "AttachOn" parameter is
 * copied into the outputs posted on finish. GenericForm drives the sequence of calls.
 */
package com.lanvebex.Workflow;

import com.lanvebex.PPRProcess.RunPPRProcessControler;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATFrame;

import java.util.Hashtable;

public class AttachProductForm extends GenericForm
{
  public CATFrame myContainer = null;
  
  public AttachProductForm(CATDialog parent, String name)
  {
    super(parent, name, "WFAttachProductForm");
  }
  
  public AttachProductForm()
  {
    super();
  }
  
  public String getCtrlName()
  {
    return "WFAttachProductFormWD";
  }
  
  protected String getAdapter()
  {
    return (String)_parameters.get("Adapter");
  }
  
  protected RunPPRProcessControler instanciateProcess()
  {
    // myContainer is public and starts null, so it must be assigned before
    // GenericForm.onFirstState calls this.
    return (RunPPRProcessControler)myContainer.instanciate("WFAttachProductProcess", "WFAttachProductProcess");
  }
  
  protected String getProcessInputs()
  {
    StringBuffer aResult = new StringBuffer("");
    
    String anAdapterId = getAdapter();
    if (anAdapterId != null)
      aResult.append("AdapterID=" + anAdapterId);
    
    return aResult.toString();
  }
  
  protected void addOutputs(Hashtable ioOutputs, boolean isProcessSucess)
  {
    // Hashtable rejects null values, so an "AttachOn" parameter must be present whenever finish
    // reaches this, success or not.
    ioOutputs.put("AttachOn", _parameters.get("AttachOn"));    
  }

  public CATFrame getContainerFrame()
  {
    return myContainer;
  }
}
