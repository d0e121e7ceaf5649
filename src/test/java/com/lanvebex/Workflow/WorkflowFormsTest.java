/*
 * Checks the workflow forms end to end by running WorkflowExample and reading the HTML pages it
 * returns. pages() splits that output at "<html>", so a run that renders N pages yields N+1
 * elements, with the first one empty. The adapter forms are expected to go through three pages: a
 * refresh page, a page holding the process, and an auto-submitting POST form. A form with no
 * adapter stops after one plain page, and an adapter that fails to initialise posts at once. The
 * query form and the PrepareQueryCH method are called directly, with no page rendering.
 */
package com.lanvebex.Workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lanvebex.PPRNUIQuery.criteria.CriteriaZoneComponent;
import com.lanvebex.PPRNUIQuery.criteria.PPRIntermediateCriteriaZoneComponent;
import com.lanvebex.Workflow.example.WorkflowExample;
import com.lanvebex.catjdialog.CATFrame;
import com.lanvebex.catjdialog.CATTabPage;
import com.lanvebex.corefoundation.BODataInterfaces.BOMethodExecutionException;
import com.lanvebex.pprgenericws.SelectExpression;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

public class WorkflowFormsTest
{
  private static final String OBJECT = "WFAttachObjectForm?Adapter=VPM1&AttachOn=PRC-1&Redirect=http:$$shop$done";
  /**
   * The first page carries this tag when the form has started work that needs a second rendering;
   * WorkflowExample renders again only when it sees it.
   */
  private static final String REFRESH = "<META http-equiv=\"refresh\" content=\"0\">";
  /**
   * The body handler that submits the hidden form as soon as the page loads, which is how the
   * outcome is posted back.
   */
  private static final String SUBMIT = "onLoad=\"window.document.forms['submitDatas'].submit();\"";

  /**
   * Runs once before any test, since every run reads the property when it starts.
   */
  @BeforeClass
  public static void adapters()
  {
    // AdapterServices initialises only the ids listed here, split on commas, so "VPM1" succeeds
    // and "NOPE" goes to the failure path.
    System.setProperty("adapters", "VPM1");
  }

  /** The pages the portal prints, pages[1] the first. */
  private static String[] pages(String... args) throws Exception
  {
    // The output starts with "<html>", so element 0 is empty; three rendered pages give a length
    // of 4.
    return WorkflowExample.run(args).split("<html>");
  }

  private static String input(String name, String value)
  {
    // Must match the hidden-field markup character for character, including the quote style and
    // the case of Name/Type/Value, because contains() compares raw text.
    return "<input Name='" + name + "' Type=Hidden Value='" + value + "'>";
  }

  @Test
  public void attachObjectRunsTheProcessAndPostsItsOutcome() throws Exception
  {
    // "terminate" plays the process-terminated notification, so a third page with the posted
    // outcome is expected.
    String[] aPages = pages("AttachObjectForm", OBJECT, "terminate");
    assertEquals(4, aPages.length);
    assertTrue(aPages[1].contains(REFRESH));
    assertTrue(aPages[2].contains("<div id=\"WFAttachObjectProcess\">"));
    assertTrue(aPages[3].contains("<form ACTION=\"http://shop/done\" name=\"submitDatas\" method=POST>"));
    assertTrue(aPages[3].contains(input("AdapterID", "VPM1")));
    assertTrue(aPages[3].contains(input("AttachOn", "PRC-1")));
    assertTrue(aPages[3].contains(SUBMIT));

    // With "close" the AttachOn value is still posted, but no AdapterID field appears anywhere on
    // the page.
    aPages = pages("AttachObjectForm", OBJECT, "close");
    assertTrue(aPages[3].contains(input("AttachOn", "PRC-1")));
    assertFalse(aPages[3].contains("AdapterID"));
  }

  @Test
  public void aFormWithoutItsAdapterDoesNothing() throws Exception
  {
    // The address has no Adapter parameter, so only one page is rendered and it has neither a
    // refresh nor a submit form.
    String[] aPages = pages("AttachObjectForm", "WFAttachObjectForm?AttachOn=PRC-1&Redirect=http:$$shop$done", "terminate");
    assertEquals(2, aPages.length);
    assertFalse(aPages[1].contains(REFRESH));
    assertFalse(aPages[1].contains("submitDatas"));
  }

  @Test
  public void attachProductRunsItsOwnProcess() throws Exception
  {
    String[] aPages = pages("AttachProductForm", "WFAttachProductForm?Adapter=VPM1&AttachOn=PRC-1&Redirect=http:$$shop$done", "terminate");
    assertTrue(aPages[2].contains("<div id=\"WFAttachProductProcess\">"));
    assertTrue(aPages[3].contains(input("AdapterID", "VPM1")));
    assertTrue(aPages[3].contains(input("AttachOn", "PRC-1")));
  }

  @Test
  public void displayTakesTheAdapterFromTheObjectId() throws Exception
  {
    // The adapter comes from the first field of ObjectId; the '$' separators come back as '#' in
    // the posted WFObjectId.
    String[] aPages = pages("DisplayForm", "WFDisplayForm?ObjectId=VPM1$ENV1$PL-7&Redirect=http:$$shop$back", "terminate");
    assertTrue(aPages[2].contains("<div id=\"WFDisplayProcess\">"));
    assertTrue(aPages[3].contains("ACTION=\"http://shop/back\""));
    assertTrue(aPages[3].contains(input("WFObjectId", "VPM1#ENV1#PL-7")));
  }

  @Test
  public void anAdapterThatCantBeInitialisedPostsAtOnceAndEscaped() throws Exception
  {
    // The initialisation error is printed to System.err, so stderr is captured here and restored
    // in finally, even if the run throws, so later tests write normally.
    PrintStream anErr = System.err;
    ByteArrayOutputStream aShown = new ByteArrayOutputStream();
    System.setErr(new PrintStream(aShown, true));
    String[] aPages;
    try
    {
      // a%27b%26c is URL-decoded to a'b&c, then HTML-escaped in the hidden field as a&#39;b&amp;c
      // (asserted below).
      aPages = pages("AttachObjectForm", "WFAttachObjectForm?Adapter=NOPE&AttachOn=a%27b%26c&Redirect=http:$$shop$done", "terminate");
    }
    finally
    {
      System.setErr(anErr);
    }
    assertTrue(aShown.toString().contains("The adapter NOPE could not be initialised"));
    // There is a single page, with no refresh and no process div; the POST form is written
    // straight away.
    assertEquals(2, aPages.length);
    assertFalse(aPages[1].contains("Process"));
    assertTrue(aPages[1].contains("ACTION=\"http://shop/done\""));
    assertTrue(aPages[1].contains(input("AttachOn", "a&#39;b&amp;c")));
    assertTrue(aPages[1].contains(SUBMIT));
  }

  @Test
  public void theQueryFormUsesTheZoneOfTheSelectedTab() throws Exception
  {
    // run() echoes the three getters after activating the form, with the values given in the order
    // type, adapter, root.
    assertEquals("QueryType=Intermediate AdapterID=VPM1 RootContext=ENV1\n",
      WorkflowExample.run(new String[]{"AttachQueryForm", "Intermediate", "VPM1", "ENV1"}));

    // The zones and tabs are assigned by hand before any setter, exactly as run() does, because
    // the setters reach into them.
    AttachQueryForm aForm = new AttachQueryForm(new CATFrame(null, "page"), "query");
    aForm._simpleQuery = new CriteriaZoneComponent(aForm, "_simpleQuery");
    aForm._intermediateQuery = new PPRIntermediateCriteriaZoneComponent(aForm, "_intermediateQuery");
    aForm._tabs = new CATTabPage(aForm, "_tabs");
    aForm.setAdapterID("VPM1");
    // The adapter ID reaches the intermediate zone even though no query type has been selected
    // yet.
    assertEquals("VPM1", aForm._intermediateQuery.getAdapterID());
    SelectExpression aSelect = new SelectExpression("<criteria/>");
    aForm.setQueryType("Simple");
    aForm.setRootContext("ENV1");
    aForm.setSelectExpression(aSelect);
    // While "Simple" is selected, the root context and select expression land only in the simple
    // zone; the intermediate zone stays null.
    assertEquals("ENV1", aForm._simpleQuery.getRootContext());
    assertNull(aForm._intermediateQuery.getRootContext());
    assertNull(aForm._intermediateQuery.getSelectExpression());
    aForm.setQueryType("Intermediate");
    // After switching to "Intermediate", the getters read the intermediate zone, which was never
    // set, so they return null.
    assertNull(aForm.getRootContext());
    assertNull(aForm.getSelectExpression());
    aForm.setRootContext("ENV2");
    assertEquals("ENV2", aForm._intermediateQuery.getRootContext());
    // Setting ENV2 after the switch leaves the simple zone's ENV1 and its select expression
    // untouched.
    assertEquals("ENV1", aForm._simpleQuery.getRootContext());
    assertEquals(aSelect, aForm._simpleQuery.getSelectExpression());
  }

  @Test
  public void prepareQueryCHSelectsTheConfigHandlerOfAPartList() throws Exception
  {
    // The UID is ADAPTER#ENVIRONMENT#ID: ENV1 becomes the criteria environment, and the whole UID
    // is compared to PART_LIST.ID.
    String aXml = WorkflowExample.run(new String[]{"PrepareQueryCH", "VPM1#ENV1#PL-7"});
    assertTrue(aXml.contains("type=\"CONFIG_HANDLER\" environment=\"ENV1\""));
    assertTrue(aXml.contains("attribute=\"PART_LIST.ID\" operator=\"EQUALS\" value=\"VPM1#ENV1#PL-7\""));
    try
    {
      // With no UID there is no parameter to pass, so run() must throw the method's execution
      // exception carrying this message.
      WorkflowExample.run(new String[]{"PrepareQueryCH"});
      fail();
    }
    catch (BOMethodExecutionException e)
    {
      assertEquals("Missing parameter to execute PrepareQueryCH method", e.getMessage());
    }
  }
}
