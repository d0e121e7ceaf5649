// Stand-in for the portal's framework (business objects): a type only.
package com.lanvebex.BOInterfaces.BODataInterfaces;

public interface BOObject
{
}
