// Stand-in for the portal's framework: the intermediate query zone.
package com.lanvebex.PPRNUIQuery.criteria;

import com.lanvebex.catjdialog.CATDialog;

public class PPRIntermediateCriteriaZoneComponent extends CriteriaZoneComponent
{
  public PPRIntermediateCriteriaZoneComponent(CATDialog parent, String name)
  {
    super(parent, name);
  }
}
