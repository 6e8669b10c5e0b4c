/*
 * Holds the connection settings for the operations and reads optional and required keys from a
 * properties resource bundle. Handlers cast the context's initializer to this class and call
 * getXDConfigEntry to reach the server. They also call getPrivilegedUserName and the other getters
 * for configuration. The bundle is loaded lazily on first use and cached in props. connect loads
 * the session adapters from that bundle.
 */
package com.i2.srm.common.cis.handlers;

import com.i2.cis.api.operation.OperationException;
import com.i2.cis.api.operation.OperationInitializerBasic;
import com.i2.cis.util.LogCategory;
import com.i2.explore.xdapi.XDConfigEntry;
import com.i2.srm.common.cis.utils.ExceptionResources;
import com.i2.srm.common.cis.utils.PSMetaException;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class SRMInitializer extends    OperationInitializerBasic {

	/**
	 * The bundle name used when setPropertiesResourceBundleName was never called or was given
	 * null.
	 */
	protected static String           DEFAULT_PROPERTIES_RESOURCE_BUNDLE_NAME = "psCIS";
    protected static LogCategory      LOG                    = 
		new LogCategory(SRMInitializer.class);
	/**
	 * These are bundle keys. The two defaults apply only when their keys are missing from the
	 * bundle.
	 */
	protected static String           P_PRIVILEGED_USER      = "session.privilegedUser";
	protected static String           P_MAX_SEARCH_RESULTS   = "operation.search.maxresults";
  	protected static String           P_PS_RMISERVER         = "ps.rmiserver";
  	protected static String           P_PS_TEMPDIR           = "ps.tempdir";
	protected static String           DEFAULT_PRIVILEGED_USER = "cisdba";
	protected static int              DEFAULT_MAX_SEARCH_RESULTS = 50;
	/**
	 * The cached bundle. Once loaded, later changes to propertiesResourceBundleName have no effect
	 * on this instance.
	 */
	protected ResourceBundle          props                  = null;
    protected boolean                 connected              = false;

	String                            serverUrl;
	String                            databaseLabel;
	String                            j2eeServer;
	String                            propertiesResourceBundleName;

	public SRMInitializer() throws Exception {

		LOG.debug("Creating SRMInitializer.");
	}
	public void setServerUrl(String val){

		serverUrl = val;
	}
	public String getServerUrl(){
		return serverUrl;
	}
	public void setDatabaseLabel(String val){

		databaseLabel = val;
	}
	public String getDatabaseLabel(){
		return databaseLabel;
	}
	public void setJ2eeServer(String val){

		j2eeServer = val;
	}
	public String getJ2eeServer(){
		return j2eeServer;
	}
	
	// name of the properties resource bundle on the classpath
	public void setPropertiesResourceBundleName(String val){
		
		propertiesResourceBundleName = val;
	}
	public String getPropertiesResourceBundleName(){
		
		return propertiesResourceBundleName;
	}
	/**
	 * The bundle is looked up with ResourceBundle.getBundle on the first call only, and failures
	 * are passed to ExceptionResources.throwOperationException.
	 */
	public ResourceBundle getPropertiesResourceBundle()
		throws OperationException {

		try {
			if(props==null){
				String name = getPropertiesResourceBundleName();
				if(name==null)name=DEFAULT_PROPERTIES_RESOURCE_BUNDLE_NAME;
				props = ResourceBundle.getBundle(name);
			}
			return props;
		} catch(Exception e){
			ExceptionResources.throwOperationException(e);
			return null;
		}
	}

	// a missing key yields null instead of an exception
	private static String getOptionalString(ResourceBundle bundle, String key) {
		try {
			return bundle.getString(key);
		} catch(MissingResourceException e){
			return null;
		}
	}

	// as specified in the properties file
	public String getPrivilegedUserName()
		throws OperationException {
				
		ResourceBundle  props    = getPropertiesResourceBundle();
		String          username = getOptionalString(props, P_PRIVILEGED_USER);
		if(username==null)username=DEFAULT_PRIVILEGED_USER;

		return username;
	}
	/**
	 * Missing key gives 50. A non-numeric value makes Integer.parseInt throw
	 * NumberFormatException, which is not wrapped here.
	 */
	public int getMaxSearchResults()
		throws OperationException {

		int count = DEFAULT_MAX_SEARCH_RESULTS;
		
		ResourceBundle props = getPropertiesResourceBundle();

		String s = getOptionalString(props, P_MAX_SEARCH_RESULTS);   
		if(s!=null) count = Integer.parseInt(s);
		return count;
	}
	/**
	 * Unlike the optional settings, this key is required. A missing key raises PSMetaException
	 * carrying the key "E_PS_RMISERVER_NOT_SET".
	 */
	public String getPsRMIServer()
		throws PSMetaException, OperationException {

		ResourceBundle props = getPropertiesResourceBundle();
		String s = getOptionalString(props, P_PS_RMISERVER);
		if(s==null) throw new PSMetaException("E_PS_RMISERVER_NOT_SET");
		return s;
	}
	
	/**
	 * This key is also required. A missing key raises PSMetaException with "E_PS_TEMPDIR_NOT_SET".
	 */
	public String getPsTempDirName()
		throws PSMetaException, OperationException {

		ResourceBundle props = getPropertiesResourceBundle();
		String s = getOptionalString(props, P_PS_TEMPDIR);
		if(s==null) throw new PSMetaException("E_PS_TEMPDIR_NOT_SET");
		return s;
	}

	/**
	 * A fresh entry is built on each call from whatever the server URL, database label and J2EE
	 * server setters last stored.
	 */
	public XDConfigEntry getXDConfigEntry()
		throws OperationException {
				
		try {
			XDConfigEntry  cfg = 
				new XDConfigEntry(getDatabaseLabel(), getServerUrl());
			cfg.setJ2EEServer(getJ2eeServer());
			return cfg;
		} catch(Exception e){
			ExceptionResources.throwOperationException(e);
			return null;
		}
	}
	/**
	 * connected becomes true only after loadAdapters returns. If it throws, isConnected keeps
	 * reporting false.
	 */
	public void connect() throws OperationException {

		LOG.debug("Connect called.");
        SRMSession.loadAdapters(getPropertiesResourceBundle());
        connected = true;
	}
	public void disconnect() throws OperationException {
		
	}		
    public boolean isConnected()
    {
        return connected;
    }

}
