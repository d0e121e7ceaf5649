/*
 * Renders a CATPostDatas dialog as HTML that makes the browser post the dialog's data to its URL.
 * A first render fires the dialog's first state notification and asks the page to reload at once.
 * A later render, once a URL is set, writes a form of hidden fields that is submitted on load,
 * then clears the dialog. Setting a new URL on the dialog reaches SendDatas through the refresh
 * callback registered in render.
 */
package com.lanvebex.Workflow.catjdialog.catjdghtml;

import com.lanvebex.Workflow.catjdialog.CATPostDatas;
import com.lanvebex.catjdialog.CATDialog;
import com.lanvebex.catjdialog.CATNotification;
import com.lanvebex.catjdialog.CATNotificationList;
import com.lanvebex.catjdialog.CATPrivate;
import com.lanvebex.catjdialog.CATRect;
import com.lanvebex.catjdialog.CATSize;
import com.lanvebex.catjdialog.catjdghtml.CATHTMLDocumentWriter;
import com.lanvebex.catjdialog.catjdghtml.CATHTMLRenderer;
import com.lanvebex.catjdialog.catjdghtml.CATHTMLWidgetRenderer;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public class CATPostDatas_html extends CATHTMLWidgetRenderer
{
	/**
	 * Callback for CATPrivate._refreshState, which setParameters sends when it stores a new URL;
	 * CD is the renderer passed as client data in render, so the dialog is queued for a redraw
	 * that will write the form.
	 */
	public void SendDatas(CATDialog interestingObject, CATNotification ListNotif, Object CD)
	{
		((CATHTMLRenderer)CD).needRefresh(interestingObject);
	}

  public void render(CATHTMLRenderer r, CATHTMLDocumentWriter writer, CATDialog interestingObject, CATRect refresh) throws IOException
  {
    CATPostDatas postDatas = (CATPostDatas) interestingObject;

    // Registered on each render with r as client data, so SendDatas knows which renderer to ask
    // for the redraw.
    postDatas.addCallback(CATPrivate._refreshState, this, "SendDatas", r);

    System.out.println("postDatas state=" + postDatas.getState() + " postDatas.getURL()=" + postDatas.getURL() + " postDatas.getDatas()=" + postDatas.getDatas());
    // In FIRST_STATE, fireFirstStateNotification moves the dialog to NEXT_STATE, and the
    // zero-second refresh makes the browser request the page again.
    if (postDatas.getState() == CATPostDatas.FIRST_STATE) {
      postDatas.fireFirstStateNotification();
      writer.writeInHeader("<META http-equiv=\"refresh\" content=\"0\">");
    }
    else {
      // With no URL yet, nothing is written and the page waits for setParameters to supply one.
      if (postDatas.getURL() != null) {
        writer.writeln("</form>");
        writer.writeln("<form ACTION=\"" + escapeAttribute(postDatas.getURL()) + "\" name=\"submitDatas\" method=POST>");
        if (postDatas.getDatas() != null) {
          Hashtable datas = postDatas.getDatas();
           
          Enumeration e = datas.keys();
            
          while (e.hasMoreElements()) {
            // Keys must be Strings or the cast throws; values go through String.valueOf, so any
            // object is written as its toString.
            String s = (String) e.nextElement();
            writer.writeln("<input Name='" + escapeAttribute(s) + "' Type=Hidden Value='" + escapeAttribute(String.valueOf(datas.get(s))) + "'>");
          }
        }
          
        writer.addBodyEventHandler("onLoad", "window.document.forms['submitDatas'].submit();");
        
        // Clearing the URL and datas sends no notification, and returning to FIRST_STATE makes the
        // next render start the cycle again instead of posting the same data twice.
        postDatas.setParameters(null, null);
        postDatas.resetState();
      }
    }
  }

  /**
   * Escapes a text so it can be written inside a quoted HTML attribute.
   */
  private static String escapeAttribute(String s)
  {
    // Replaces the five characters that could end or break a quoted attribute; for example a'b
    // becomes a&#39;b and x<y&z becomes x&lt;y&amp;z. Null passes through unchanged.
    if (s == null) {
      return null;
    }
    StringBuffer buffer = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': buffer.append("&amp;"); break;
        case '<': buffer.append("&lt;"); break;
        case '>': buffer.append("&gt;"); break;
        case '"': buffer.append("&quot;"); break;
        case '\'': buffer.append("&#39;"); break;
        default: buffer.append(c);
      }
    }
    return buffer.toString();
  }
	
  public void translateMessage(CATNotificationList catnotificationlist, CATDialog catdialog, String s, String s1)
  {
  }

  public CATSize computeSize(CATDialog catdialog)
  {
    // The widget only emits markup and a body handler, so a 1 by 1 size is reported.
    return new CATSize(1, 1);
  }

}
