// Stand-in for the portal's framework: a frame; it writes its children in the order they joined.
package com.lanvebex.catjdialog;

import com.lanvebex.PPRProcess.RunPPRProcessControler;

public class CATFrame extends CATDialog
{
  public CATFrame(CATDialog parent, String name)
  {
    super(parent, name);
  }

  public void setConstraints(CATDialog child, GC constraints)
  {
  }

  // The only documents the forms instanciate are PPR processes.
  public CATDialog instanciate(String document, String name)
  {
    return new RunPPRProcessControler(this, name, document);
  }
}
