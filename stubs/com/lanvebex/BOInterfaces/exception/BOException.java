// Stand-in for the portal's framework (business objects).
package com.lanvebex.BOInterfaces.exception;

public class BOException extends Exception
{
  public BOException(String message)
  {
    super(message);
  }
}
