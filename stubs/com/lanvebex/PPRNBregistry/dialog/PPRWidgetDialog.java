// Stand-in for the portal's framework: a widget made from a document.
package com.lanvebex.PPRNBregistry.dialog;

import com.lanvebex.catjdialog.CATDialog;

public abstract class PPRWidgetDialog extends CATDialog
{
  public PPRWidgetDialog(CATDialog parent, String name, String document)
  {
    super(parent, name);
  }

  public PPRWidgetDialog()
  {
    super();
  }
}
