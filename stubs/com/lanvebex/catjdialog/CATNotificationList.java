// Stand-in for the portal's framework: a type only.
package com.lanvebex.catjdialog;

public class CATNotificationList
{
}
