/*
 * Runs a process chosen by the subclass inside a container frame and posts its results to a
 * redirect URL. On creation, activate parses the widget's document into _parameters and has
 * AdapterServices check the adapter the subclass names. Success calls prepare, which places a
 * CATPostDatas widget and waits for its first-state notification; failure shows an error and
 * finishes at once. onFirstState then starts the process with getProcessInputs, and both its
 * terminated and close notifications end in finish.
 */
package com.lanvebex.Workflow;

import com.lanvebex.PPRNBbase.exception.CATPPRCtrlError;
import com.lanvebex.PPRNBbase.exception.CATPPRWidgetError;
import com.lanvebex.PPRNBbase.interfaces.PPRActivateIF;
import com.lanvebex.PPRNBbase.utils.EncodeDecodeString;
import com.lanvebex.PPRNBregistry.action.interfaces.ActionDescription;
import com.lanvebex.PPRNBregistry.adapter.AdapterServices;
import com.lanvebex.PPRNBregistry.dialog.PPRWidgetDialog;
import com.lanvebex.PPRProcess.RunPPRProcessControler;
import com.lanvebex.Workflow.catjdialog.CATPostDatas;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATDocumentManager;
import com.lanvebex.catjdialog.CATFrame;
import com.lanvebex.catjdialog.CATNotification;
import com.lanvebex.catjdialog.GC;

import java.util.Hashtable;
import java.util.StringTokenizer;

public abstract class GenericForm extends PPRWidgetDialog implements PPRActivateIF
{
  private RunPPRProcessControler  _currentProcess    = null;
  private CATPostDatas            _postDatas         = null;
  /**
   * Stays null until activate sees a non-empty document, and finish reads it without a check.
   */
  protected Hashtable             _parameters        = null;
  
  public GenericForm(CATDialog parent, String name, String aDocument)
  {
    super(parent, name, aDocument);
    // Tying activate to the creation notification makes it run when that notification fires; the
    // no-argument constructor registers nothing.
    addCallback(getCreateNotification(), this, "ActiveCommande", null);

  }
  
  public GenericForm()
  {
    super();
  }
  
  public void ActiveCommande(CATDialog iWidget, CATNotification iNotification, Object iData)
  {
      activate();
  }
  
  public abstract CATFrame getContainerFrame();
  
  public ActionDescription[] getSupportedActions()
  {
    return null;
  }
    
  public void activate()
  {
    String aDocument = CATDocumentManager.getDocument(this);
    System.out.println("GenericForm document="+aDocument);

    // A null or empty document leaves _parameters unset and checks no adapter, so prepare is never
    // reached.
    if( (aDocument!=null) && (aDocument.length()>0) )
    {
      _parameters = extractParameters(aDocument, new Hashtable());
      String anAdapterId = getAdapter();
      if (anAdapterId != null)
        initAdapter(anAdapterId);
    }
  }

	public void activateAgain()
	{
		// do nothing 
	};
  
  protected String getAdapter() {
    return null;
  }
  
  public void onAfterInitAdaptersOK(String[] iAdapterIdList)
  {
    System.out.println(">>GenericForm onAfterInitAdaptersOK");
    prepare();
  }

  public void onAfterInitAdaptersKO(String[] iAdapterIdList, CATPPRCtrlError iCtrlError)
  {
    System.out.println(">>GenericForm onAfterInitAdaptersKO");
    if (iCtrlError != null)
    {
      CATPPRWidgetError aWidgetError = new CATPPRWidgetError(iCtrlError,"PPRNUIWorkflow", "check_error");
      if ((iAdapterIdList != null) && (iAdapterIdList.length != 0))
      {
        aWidgetError.setParameter(1,iAdapterIdList[0]);
      }
      CATDocumentManager.getDocumentManager(getContainerFrame()).errorBox(aWidgetError, "PPRNUIWorkflow", 2);
    }
    // erreur lors de l'init de l'adapter, on simule la fin du process et on clot la commande
    _postDatas = new CATPostDatas(getContainerFrame(), "MyPostDatas");
    GC aGC = new GC(1,0,1,1,5,3);
    getContainerFrame().setConstraints(_postDatas, aGC);
    finish(false);    
  }
  
  protected void initAdapter(String iAdapterID)
  {
    System.out.println(">>GenericForm initAdapter<< adapterID=" + iAdapterID);
    if (iAdapterID != null)
    {
      String[] anAdapterIDs = new String[]{iAdapterID};
      // Results come back by method name, so onAfterInitAdaptersOK and onAfterInitAdaptersKO must
      // keep their exact names and signatures.
      new AdapterServices().checkAndInitAdapters(this, anAdapterIDs, "onAfterInitAdaptersOK", "onAfterInitAdaptersKO");
    }
  }
  
  private void finish(boolean isProcessTerminated)
  {
    // Without a "Redirect" parameter nothing is posted. Otherwise the value is decoded and each
    // '$' becomes '/', so "a$b$c" becomes "a/b/c".
    String aRedirectUrl = (String)_parameters.get("Redirect");
    if (aRedirectUrl != null)
    {
      aRedirectUrl = EncodeDecodeString.decode(aRedirectUrl);
      aRedirectUrl = aRedirectUrl.replace('$', '/');
      Hashtable anOutputs = null;
      // Only a terminated process supplies outputs; a close or an adapter failure starts from an
      // empty table, which addOutputs then fills.
      if (isProcessTerminated)
        anOutputs = _currentProcess.getOutputs();
      if (anOutputs == null)
        anOutputs = new Hashtable();
      addOutputs(anOutputs, isProcessTerminated);
      _postDatas.setParameters(aRedirectUrl, anOutputs);
    }
  }
  
  public void onButtonClose(CATDialog iWidget, CATNotification iNotification, Object iData)
  {
    finish(false); 
  }
  
  public void onButtonTerminated(CATDialog iWidget, CATNotification iNotification, Object iData)
  {
    finish(true);
  }
  
  protected abstract RunPPRProcessControler instanciateProcess();
  
  protected String getProcessInputs()
  {
    return "";
  }
  
  protected void addOutputs(Hashtable ioOutputs, boolean isProcessSucess)
  {
  }

  public void onFirstState(CATDialog iDialog, CATNotification iNotification, Object iData)
  {
    System.out.println(">>GenericForm onFirstState"+" iDialog="+iDialog);

    // On a repeated first-state notification, the parameters are re-read and the old process is
    // destroyed before its replacement is created.
    if (_currentProcess != null)
    {
      String aDocument = CATDocumentManager.getDocument(this);
      System.out.println(">>GenericForm"+" document="+aDocument);
      if( (aDocument!=null) && (aDocument.length()>0) )
      {
        _parameters = extractParameters(aDocument, new Hashtable());
      }
      _currentProcess.requestDestruction();
    }
    _currentProcess = instanciateProcess();
    GC aGC = new GC(0,0,1,1,4,3);
    getContainerFrame().setConstraints(_currentProcess, aGC);
    _currentProcess.setIsOnTop(false);
    _currentProcess.setParameters(getProcessInputs());
    _currentProcess.start(_currentProcess);
    // Terminated leads to finish(true), which carries the process outputs, and close leads to
    // finish(false), which does not.
    _currentProcess.addCallback(_currentProcess.getProcessTerminatedNotification(), this, "onButtonTerminated", null);
  	_currentProcess.addCallback(_currentProcess.getCloseNotification(), this, "onButtonClose", null);
  }

  private void prepare()
  {
    System.out.println(">>GenericForm prepare"+" : myContainer="+getContainerFrame());
    _postDatas = new CATPostDatas(getContainerFrame(), "MyPostDatas");
    GC aGC = new GC(1,0,1,1,5,3);
    getContainerFrame().setConstraints(_postDatas, aGC);
    _postDatas.addCallback(_postDatas.getFirstStateNotification(), this, "onFirstState", null);
  }
  
  protected Hashtable extractParameters(String iQuery, Hashtable iParams)
  {
    // Text up to the first '?' is dropped. Tokens without '=' are skipped, and only values are
    // decoded. Each token splits at its first '=', so "p?a=1&x&b=c=d" gives a="1" and b="c=d". A
    // repeated key keeps its last value.
    int i = iQuery.indexOf("?");
    if (i != -1) 
      iQuery = iQuery.substring(i+1);
    StringTokenizer aStringTokenizer = new StringTokenizer(iQuery, "&");
    while (aStringTokenizer.hasMoreTokens())
    {
      String aToken = aStringTokenizer.nextToken();
      i = aToken.indexOf("=");
      if (i != -1)
      {
        String aKey = aToken.substring(0, i);
        String aValue = aToken.substring(i+1);
        iParams.put(aKey, EncodeDecodeString.decode(aValue));
      }
    }
    return iParams;
  }

}
