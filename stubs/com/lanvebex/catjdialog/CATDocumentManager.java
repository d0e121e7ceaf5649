// Stand-in for the portal's framework: the manager of a page and of the address it was opened with.
package com.lanvebex.catjdialog;

import java.util.Hashtable;

public class CATDocumentManager
{
  private static Hashtable _managers = new Hashtable();

  private String _document;

  public CATDocumentManager(CATDialog page, String document)
  {
    _document = document;
    _managers.put(page, this);
  }

  public static String getDocument(CATDialog dialog)
  {
    CATDocumentManager aManager = getDocumentManager(dialog);
    return aManager == null ? null : aManager._document;
  }

  public static CATDocumentManager getDocumentManager(CATDialog dialog)
  {
    for (CATDialog aDialog = dialog; aDialog != null; aDialog = aDialog.getParent())
    {
      if (_managers.containsKey(aDialog))
        return (CATDocumentManager)_managers.get(aDialog);
    }
    return null;
  }

  public void errorBox(Exception error, String catalog, int style)
  {
    System.err.println(error.getMessage());
  }
}
