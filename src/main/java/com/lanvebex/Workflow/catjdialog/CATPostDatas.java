package com.lanvebex.Workflow.catjdialog;

import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATNotification;
import com.lanvebex.catjdialog.CATPrivate;

import java.util.Hashtable;

/**
 * This class is used to post datas on an URL.
 */
public class CATPostDatas extends CATDialog
{
  /**
   * Static, so every instance hands out the same two notification objects.
   */
  static CATNotification	_firstState = new CATNotification("First State");
  static CATNotification	_lastState = new CATNotification("Last State");
	
  String _url;
  Hashtable _datas;
  
  /** First state. */
  public static final int FIRST_STATE = 0;
  /** Next state. */
  public static final int NEXT_STATE = 1;
  /** Last state. */
  public static final int LAST_STATE = -1;
  
  int _state;

  /**
   * Constructs a Post Datas dialog object.
   * @param i_parent the parent dialog
   * @param i_name the name
   */
	public CATPostDatas(CATDialog i_parent, String i_name)
	{
		super(i_parent, i_name);

		_state = FIRST_STATE;
	}

  /**
   * Retrieves the first state notification.
   * @return The first state notification.
   */
	public CATNotification getFirstStateNotification()
	{
	  return _firstState;
	}

  /**
   * Retrieves the last state notification.
   * @return The last state notification.
   */
  public CATNotification getLastStateNotification()
  {
    return _lastState;
  }

  /**
   * Retrieves the current state of this object.
   * @return The current state.
   */
	public int getState()
	{
    return _state;
	}

  /**
   * Resets the current state.
  */
	public void resetState()
	{
    _state = FIRST_STATE;
	}

  /**
   * Fires the first state notification.
  */
  public void fireFirstStateNotification()
  {
    // The state changes before the notification goes out, so a handler calling getState already
    // sees NEXT_STATE.
    _state = NEXT_STATE;
    
    sendNotification(_firstState);
  }
  
  /**
   * Sets the URL and put/replace the informations in it.
   * @param iURL the URL
   * @param iDatas the hastable of informations
   */
  public void setParameters(String iURL, Hashtable iDatas)
  {
    // The data is replaced on every call, even when the URL is unchanged or null.
    _datas = iDatas;
    
    if (iURL != null) {
      // Passing the same URL again neither changes the state nor sends a refresh.
      if ((_url == null) || 
          (!_url.equals(iURL))) {
        _url = iURL;
        
        // LAST_STATE (-1) marks a post as pending; any state other than FIRST_STATE makes the
        // renderer write the posting form.
        _state = LAST_STATE;
      
        sendNotification(CATPrivate._refreshState);
      }
    }
    else {
      // Clearing the URL sends no notification and leaves the state unchanged.
      _url = null;
    }
  }
  
  /**
   * Retrieves the hastable of information.
   * @return The information.
   */
  public Hashtable getDatas()
  {
    return _datas;
  }
    
  /**
   * Retrieves the URL.
   * @return The URL.
   */
  public String getURL()
  {
    return _url;
  }
}
