// Stand-in for the portal's framework: a widget's error, its text taken from a properties catalog.
package com.lanvebex.PPRNBbase.exception;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.ResourceBundle;

public class CATPPRWidgetError extends Exception
{
  private String _catalog;
  private String _key;
  private Object[] _parameters = new Object[0];

  public CATPPRWidgetError(CATPPRCtrlError cause, String catalog, String key)
  {
    super(cause);
    _catalog = catalog;
    _key = key;
  }

  public void setParameter(int n, String value)
  {
    if (n >= _parameters.length)
      _parameters = Arrays.copyOf(_parameters, n + 1);
    _parameters[n] = value;
  }

  public String getMessage()
  {
    String aText = MessageFormat.format(ResourceBundle.getBundle(_catalog).getString(_key), _parameters);
    return aText + ": " + getCause().getMessage();
  }
}
