// Stand-in for the portal's framework (its HTML renderer, plain): the page being written, its body inside the page form.
package com.lanvebex.catjdialog.catjdghtml;

public class CATHTMLDocumentWriter
{
  private StringBuffer _header = new StringBuffer();
  private StringBuffer _body = new StringBuffer();
  private StringBuffer _events = new StringBuffer();

  public void writeInHeader(String text)
  {
    _header.append(text).append('\n');
  }

  public void writeln(String text)
  {
    _body.append(text).append('\n');
  }

  public void addBodyEventHandler(String event, String script)
  {
    _events.append(' ').append(event).append("=\"").append(script).append('"');
  }

  public String toString()
  {
    return "<html><head>\n" + _header + "</head><body" + _events + ">\n<form method=POST>\n" + _body + "</form>\n</body></html>\n";
  }
}
