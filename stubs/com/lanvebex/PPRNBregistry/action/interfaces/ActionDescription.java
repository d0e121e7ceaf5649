// Stand-in for the portal's framework: a type only.
package com.lanvebex.PPRNBregistry.action.interfaces;

public interface ActionDescription
{
}
