// Stand-in for the portal's framework (business objects): a business-object method, as the framework runs it.
package com.lanvebex.corefoundation.BODataProviderInterfaces;

import com.lanvebex.BOInterfaces.BODataInterfaces.context.BOUserExeAccessContext;
import com.lanvebex.corefoundation.BODataInterfaces.BOMethodExecutionException;

public interface BOMethodStdImpl
{
  void setExecutionContext(BOUserExeAccessContext context);

  void run(Object[] param) throws BOMethodExecutionException;

  Object[] getResults() throws BOMethodExecutionException;
}
