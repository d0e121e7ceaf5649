// Stand-in for the portal's framework: tabs, answering the selected tab's name.
package com.lanvebex.catjdialog;

public class CATTabPage extends CATDialog
{
  private String _selection;

  public CATTabPage(CATDialog parent, String name)
  {
    super(parent, name);
  }

  public String getSelection()
  {
    return _selection;
  }

  public void setSelection(String selection)
  {
    _selection = selection;
  }
}
