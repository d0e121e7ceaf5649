// Stand-in for the portal's framework: a node of the page's widget tree, with its callbacks.
package com.lanvebex.catjdialog;

import java.util.Vector;

public class CATDialog
{
  private static CATNotification _create = new CATNotification("Create");

  private CATDialog _parent;
  private String _name;
  private Vector _children = new Vector();
  private Vector _callbacks = new Vector();

  public CATDialog()
  {
  }

  public CATDialog(CATDialog parent, String name)
  {
    _parent = parent;
    _name = name;
    if (parent != null)
      parent._children.addElement(this);
  }

  public CATDialog getParent()
  {
    return _parent;
  }

  public String getName()
  {
    return _name;
  }

  public Vector getChildren()
  {
    return _children;
  }

  public CATNotification getCreateNotification()
  {
    return _create;
  }

  public void addCallback(CATNotification notification, Object target, String method, Object data)
  {
    _callbacks.addElement(new Object[]{notification, target, method, data});
  }

  public void sendNotification(CATNotification notification)
  {
    Object[] callbacks = _callbacks.toArray();
    for (int i = 0; i < callbacks.length; i++)
    {
      Object[] callback = (Object[])callbacks[i];
      if (callback[0] == notification)
      {
        try
        {
          callback[1].getClass().getMethod((String)callback[2], CATDialog.class, CATNotification.class, Object.class)
            .invoke(callback[1], this, notification, callback[3]);
        }
        catch (ReflectiveOperationException e)
        {
          throw new IllegalStateException(e);
        }
      }
    }
  }
}
