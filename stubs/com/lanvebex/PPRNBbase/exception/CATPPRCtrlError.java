// Stand-in for the portal's framework: a controller's error.
package com.lanvebex.PPRNBbase.exception;

public class CATPPRCtrlError extends Exception
{
  public CATPPRCtrlError(String message)
  {
    super(message);
  }
}
