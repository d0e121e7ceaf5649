/*
 * Builds, from a single part list identifier, a query selecting CONFIG_HANDLER objects whose
 * PART_LIST.ID equals that identifier, and returns it as a SelectExpression. run derives the
 * environment from the identifier and fills a PPRCriteria with the type, environment and equality
 * condition. It then serializes the criteria to XML and stores the wrapped expression as the only
 * result, which callers read through getResults.
 */
package com.lanvebex.Workflow.method;

import com.lanvebex.BOInterfaces.BODataInterfaces.BOObject;
import com.lanvebex.BOInterfaces.BODataInterfaces.context.BOUserExeAccessContext;
import com.lanvebex.BOInterfaces.exception.BOException;
import com.lanvebex.PPRNBbase.query.PPRCriteria;
import com.lanvebex.PPRNBbase.query.PPRCriteriaCondition;
import com.lanvebex.PPRNBbase.uid.PortalUIDServices;
import com.lanvebex.corefoundation.BODataInterfaces.BOMethodExecutionException;
import com.lanvebex.corefoundation.BODataProviderInterfaces.BOMethodStdImpl;
import com.lanvebex.pprgenericws.SelectExpression;

import java.util.EventObject;

public class PrepareQueryCH implements BOMethodStdImpl {

	/**
	 * Empty until run succeeds, so getResults called before run returns a zero-length array.
	 */
	private Object[] _results = new Object[0];
	private BOUserExeAccessContext _context;
	/**
	 * Never changed, so getErrorCode always returns 1.
	 */
	private int _resultCode = 1;
	
	public void setExecutionContext(BOUserExeAccessContext context) {
		_context = context;
	}

	public void attachedOn(BOObject object) {
	}

	public void detached() {
	}

	public void run(Object[] param) throws BOMethodExecutionException {
		// Only param[0] is read; it must be a String or the cast below throws ClassCastException.
		if ( param == null || param.length < 1 )
			throw new BOMethodExecutionException(new BOException("Missing parameter to execute PrepareQueryCH method"));
		
		final String id = (String)param[0];
		// The environment comes from the identifier itself, so the query targets the same
		// environment as the identifier.
		final String env = PortalUIDServices.convertToUID(id).getEnvironment();
		
		PPRCriteria criteria = new PPRCriteria(5);
		criteria.setTypeName("CONFIG_HANDLER");
		criteria.setEnvironment(env);
		criteria.addCondition(new PPRCriteriaCondition("PART_LIST.ID", "EQUALS", id));
		
		SelectExpression expr = new SelectExpression(PPRCriteria.getXmlApplication().getXml(criteria, false));
		
		// A new array replaces the previous result on each run.
		_results = new Object[1];
		_results[0]=expr;
	}
	
	public Object[] getResults() throws BOMethodExecutionException {
		return _results;
	}

	public int getErrorCode() {
		return _resultCode;
	}

	public String[] getErrorMessages() {
		return null;
	}

	public EventObject[] getEventsToSend() {
		return null;
	}

	public Exception getExceptionToThrow() {
		return null;
	}

}
