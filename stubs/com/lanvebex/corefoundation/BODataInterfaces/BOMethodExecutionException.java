// Stand-in for the portal's framework (business objects): a method's failure, with its cause's message.
package com.lanvebex.corefoundation.BODataInterfaces;

import com.lanvebex.BOInterfaces.exception.BOException;

public class BOMethodExecutionException extends Exception
{
  public BOMethodExecutionException(BOException cause)
  {
    super(cause.getMessage(), cause);
  }
}
