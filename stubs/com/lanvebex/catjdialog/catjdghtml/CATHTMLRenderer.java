// Stand-in for the portal's framework (its HTML renderer, plain): writes a page, each dialog by its renderer.
package com.lanvebex.catjdialog.catjdghtml;

import com.lanvebex.catjdialog.CATDialog;

import java.io.IOException;
import java.util.Vector;

public class CATHTMLRenderer
{
  private boolean _refreshNeeded = false;

  public String render(CATDialog page) throws IOException
  {
    _refreshNeeded = false;
    CATHTMLDocumentWriter aWriter = new CATHTMLDocumentWriter();
    write(aWriter, page);
    return aWriter.toString();
  }

  public void needRefresh(CATDialog dialog)
  {
    _refreshNeeded = true;
  }

  public boolean isRefreshNeeded()
  {
    return _refreshNeeded;
  }

  private void write(CATHTMLDocumentWriter writer, CATDialog dialog) throws IOException
  {
    // The renderer of a dialog is named after its class, or else one of its superclasses.
    for (Class aClass = dialog.getClass(); aClass != null; aClass = aClass.getSuperclass())
    {
      try
      {
        Class aRenderer = Class.forName(aClass.getPackageName() + ".catjdghtml." + aClass.getSimpleName() + "_html");
        ((CATHTMLWidgetRenderer)aRenderer.getDeclaredConstructor().newInstance()).render(this, writer, dialog, null);
        return;
      }
      catch (ReflectiveOperationException e)
      {
      }
    }
    writer.writeln("<div id=\"" + dialog.getName() + "\">");
    Vector aChildren = new Vector(dialog.getChildren());
    for (int i = 0; i < aChildren.size(); i++)
      write(writer, (CATDialog)aChildren.elementAt(i));
    writer.writeln("</div>");
  }
}
