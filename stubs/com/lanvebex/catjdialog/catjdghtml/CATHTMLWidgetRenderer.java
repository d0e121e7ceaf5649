// Stand-in for the portal's framework (its HTML renderer, plain): writes one dialog.
package com.lanvebex.catjdialog.catjdghtml;

import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATRect;

import java.io.IOException;

public abstract class CATHTMLWidgetRenderer
{
  public abstract void render(CATHTMLRenderer r, CATHTMLDocumentWriter writer, CATDialog dialog, CATRect refresh) throws IOException;
}
