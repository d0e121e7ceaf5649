package com.lanvebex.Workflow;

import com.lanvebex.PPRProcess.RunPPRProcessControler;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATFrame;

import java.util.Hashtable;

/**
 * Workflow form that attaches a workflow to the object named by the Adapter parameter; GenericForm
 * handles the adapter check, the process run and the redirect.
 */
public class AttachObjectForm extends GenericForm
{
  // CATFrame d'accueil du wigdet workflow d'attacheobject
  public CATFrame myContainer = null;
  
  /**
   * Constructeur
   * @param iParent      : Frame parent
   * @param iInstanceName: Nom technique du widget du formulaire
   */
  public AttachObjectForm(CATDialog iParent, String iInstanceName)
  {
    super(iParent, iInstanceName, "WFAttachObjectForm");
  }
  
  /**
   * Constructeur
   */
  public AttachObjectForm()
  {
    super();
  }
  
  /**
   * Accès au controleur
   * @return String : Nom du controleur
   */
  public String getCtrlName()
  {
    return "WFAttachObjectFormWD";
  }
  
  /**
   * Accès à l'adapter contenue dans les paramêtres d'entrées
   * @return String : L'adapterID de l'objet sur lequel le workflow doit être attaché
   */
  protected String getAdapter()
  {
    // Read from the parameters parsed in activate; a non-null value triggers adapter
    // initialisation before any process exists.
    return (String)_parameters.get("Adapter");
  }
  
  /**
   * Instanciation du process associé au formulaire
   * @return RunPPRProcessControler : le process correspondant
   */
  protected RunPPRProcessControler instanciateProcess()
  {
    // myContainer must be assigned before the first state notification arrives, since the process
    // is created inside it.
    return (RunPPRProcessControler)myContainer.instanciate("WFAttachObjectProcess", "WFAttachObjectProcess");
  }
  
  /**
   * Constitution des paramêtres d'appel du process
   * @return String : la chaine contenant les paramêtres d'entrée du process
   */
  protected String getProcessInputs()
  {
    StringBuffer aResult = new StringBuffer("");
    
    String anAdapterId = getAdapter();
    // With no Adapter parameter the process gets an empty input string; Adapter=A1 gives
    // "AdapterID=A1".
    if (anAdapterId != null)
      aResult.append("AdapterID=" + anAdapterId);
    
    return aResult.toString();
  }
  
  /**
   * Ajout des paramêtres fonctionels à la sortie du process
   * @param ioOutputs      : Table contenant les paramêtres du process
   * @param isProcessSucess: booléen indicant si le process s'est terminé correctement
  */
  protected void addOutputs(Hashtable ioOutputs, boolean isProcessSucess)
  {
    // AttachOn is passed through to the redirect whether or not the process succeeded.
    ioOutputs.put("AttachOn", _parameters.get("AttachOn"));    
  }
  
  /**
   * Accès à la fenêtre conteneur
   * @return CATFrame
   */
  public CATFrame getContainerFrame()
  {
    return myContainer;
  }
}
