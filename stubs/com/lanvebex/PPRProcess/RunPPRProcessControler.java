// Stand-in for the portal's framework: the process runner (plain); its outputs are the parameters it was started with.
package com.lanvebex.PPRProcess;

import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATFrame;
import com.lanvebex.catjdialog.CATNotification;

import java.util.Hashtable;
import java.util.StringTokenizer;

public class RunPPRProcessControler extends CATDialog
{
  private static CATNotification _terminated = new CATNotification("Process Terminated");
  private static CATNotification _close = new CATNotification("Close");

  private String _document;
  private Hashtable _parameters = new Hashtable();

  public RunPPRProcessControler(CATFrame parent, String name, String document)
  {
    super(parent, name);
    _document = document;
  }

  public void setIsOnTop(boolean onTop)
  {
  }

  public void setParameters(String parameters)
  {
    StringTokenizer aTokenizer = new StringTokenizer(parameters, "&");
    while (aTokenizer.hasMoreTokens())
    {
      String aToken = aTokenizer.nextToken();
      int i = aToken.indexOf("=");
      if (i != -1)
        _parameters.put(aToken.substring(0, i), aToken.substring(i + 1));
    }
  }

  public void start(RunPPRProcessControler process)
  {
    System.out.println("process " + _document + " started with " + _parameters);
  }

  public Hashtable getOutputs()
  {
    return (Hashtable)_parameters.clone();
  }

  public CATNotification getProcessTerminatedNotification()
  {
    return _terminated;
  }

  public CATNotification getCloseNotification()
  {
    return _close;
  }

  public void requestDestruction()
  {
    getParent().getChildren().removeElement(this);
  }
}
