// Stand-in for the portal's framework: a widget that the portal activates.
package com.lanvebex.PPRNBbase.interfaces;

public interface PPRActivateIF
{
  void activate();

  void activateAgain();
}
