// The example start: plays the portal's part, opening a form on a page address, rendering its pages and playing the user's click.
package com.lanvebex.Workflow.example;

import com.lanvebex.PPRNUIQuery.criteria.CriteriaZoneComponent;
import com.lanvebex.PPRNUIQuery.criteria.PPRIntermediateCriteriaZoneComponent;
import com.lanvebex.PPRProcess.RunPPRProcessControler;
import com.lanvebex.Workflow.AttachQueryForm;
import com.lanvebex.Workflow.GenericForm;
import com.lanvebex.Workflow.method.PrepareQueryCH;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATDocumentManager;
import com.lanvebex.catjdialog.CATFrame;
import com.lanvebex.catjdialog.CATTabPage;
import com.lanvebex.catjdialog.catjdghtml.CATHTMLRenderer;

import java.util.Arrays;

/**
 * Plays the portal's side of a form from plain string arguments and returns every rendered page,
 * one after another, as a single string.
 */
public class WorkflowExample
{
  public static void main(String[] args) throws Exception
  {
    System.out.print(run(args));
  }

  /**
   * FORM DOCUMENT [terminate|close], AttachQueryForm TAB ADAPTER ROOT, or PrepareQueryCH UID.
   * @return String : what the portal prints
   */
  public static String run(String[] args) throws Exception
  {
    // Every argument after the method name becomes a method parameter; with none, the method
    // throws, as the tests show. Only the first result is returned.
    if (args[0].equals("PrepareQueryCH"))
    {
      PrepareQueryCH aMethod = new PrepareQueryCH();
      aMethod.setExecutionContext(null);
      aMethod.run(Arrays.copyOfRange(args, 1, args.length));
      return aMethod.getResults()[0] + "\n";
    }
    if (args[0].equals("AttachQueryForm"))
    {
      // The zones and tabs are assigned directly so that the setters below have components to
      // forward to.
      AttachQueryForm aForm = new AttachQueryForm(new CATFrame(null, "page"), "AttachQueryForm");
      aForm._simpleQuery = new CriteriaZoneComponent(aForm, "_simpleQuery");
      aForm._intermediateQuery = new PPRIntermediateCriteriaZoneComponent(aForm, "_intermediateQuery");
      aForm._tabs = new CATTabPage(aForm, "_tabs");
      // The query type is set before the root context so that the root context goes into the zone
      // of the selected type.
      aForm.setQueryType(args[1]);
      aForm.setAdapterID(args[2]);
      aForm.setRootContext(args[3]);
      aForm.activate();
      return "QueryType=" + aForm.getQueryType() + " AdapterID=" + aForm.getAdapterID() + " RootContext=" + aForm.getRootContext() + "\n";
    }
    // The document manager is registered on the page, and the form finds its address by walking up
    // its parents to that page.
    CATFrame aPage = new CATFrame(null, "page");
    new CATDocumentManager(aPage, args[1]);
    // The form class is found from its name inside com.lanvebex.Workflow and needs a public
    // (CATDialog, String) constructor.
    GenericForm aForm = (GenericForm)Class.forName("com.lanvebex.Workflow." + args[0])
      .getConstructor(CATDialog.class, String.class).newInstance(aPage, args[0]);
    // myContainer must be a public field; it is filled by reflection before the create
    // notification fires, so the callbacks can use it.
    aForm.getClass().getField("myContainer").set(aForm, new CATFrame(aForm, "myContainer"));
    // Runs the callbacks the form registered for its create notification, as sendNotification
    // dispatches them.
    aForm.sendNotification(aForm.getCreateNotification());

    CATHTMLRenderer aRenderer = new CATHTMLRenderer();
    String aHtml = aRenderer.render(aPage);
    StringBuffer aResult = new StringBuffer(aHtml);
    // A first page asking for a refresh is rendered a second time, so that the second page shows
    // what the form started.
    if (aHtml.indexOf("<META http-equiv=\"refresh\" content=\"0\">") != -1)
      aResult.append(aRenderer.render(aPage));
    // The children are copied to an array so the loop keeps its positions even if handling a
    // notification removes a child.
    Object[] aChildren = aForm.getContainerFrame().getChildren().toArray();
    // Without a third argument no click is played, and only the pages rendered so far are
    // returned.
    for (int i = 0; i < aChildren.length && args.length > 2; i++)
    {
      if (aChildren[i] instanceof RunPPRProcessControler)
      {
        RunPPRProcessControler aProcess = (RunPPRProcessControler)aChildren[i];
        // Only the exact value "terminate" sends the terminated notification; any other value
        // sends close.
        aProcess.sendNotification(args[2].equals("terminate") ? aProcess.getProcessTerminatedNotification() : aProcess.getCloseNotification());
        // render() clears the flag when it starts, so this sees only refresh requests made since
        // the last rendering.
        if (aRenderer.isRefreshNeeded())
          aResult.append(aRenderer.render(aPage));
      }
    }
    return aResult.toString();
  }
}
