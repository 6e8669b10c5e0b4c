/*
 * Keeps one shared table of live sessions, each wrapping one XDConnection, a random ID and its own
 * attribute table. Adapters named in the "session.adapters" bundle key are created once by
 * loadAdapters and then called, in load order, whenever a session is created, looked up or
 * destroyed. Every create factory opens a connection and passes it to createSessionInternal, which
 * caches the session only after all adapters accept it. getValidSession is the lookup path and
 * evicts sessions whose connection dropped or that an adapter rejects. Adapters loaded after a
 * session exists never see that session's onCreate, so loadAdapters should run first.
 */
package com.i2.srm.common.cis.handlers;

import com.i2.cis.api.operation.OperationException;
import com.i2.cis.util.LogCategory;
import com.i2.explore.xdapi.XDConfigEntry;
import com.i2.explore.xdapi.XDConnection;
import com.i2.explore.xdapi.XDLocaleInfo;
import com.i2.explore.xdapi.XDManager;
import com.i2.srm.common.cis.utils.ExceptionResources;
import com.i2.srm.common.cis.utils.PSMetaException;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class SRMSession
{
   private static LogCategory LOG = new LogCategory(SRMSession.class);

   private static String P_ADAPTERLIST = "session.adapters";
   /**
    * Held as an int because String.indexOf takes the separator as a character code.
    */
   private static int ADAPTER_LIST_SEPARATOR = ',';

   /**
    * Maps session ID strings to sessions; shared by every static method and by setSessionID.
    */
   private static Hashtable cache = new Hashtable();
   private static long lastID = 0;
   /**
    * Only loadAdapters appends here and nothing here clears it, so its order is the order of the
    * names in the property.
    */
   private static Vector adapterList = new Vector();
   private static final SecureRandom RANDOM = new SecureRandom();

   private String sessionID;
   private XDConnection xdconn;
   private Hashtable attributes;

   /**
    * The new session is not cached here; createSessionInternal caches it once the adapters have
    * run.
    */
   private SRMSession(XDConnection xdconn) throws OperationException 
   {
      try      
      {   
         this.xdconn = xdconn;
         this.attributes = new Hashtable();
         String newID;
         do
         {
            // new BigInteger(128, RANDOM) is uniform over 0 to 2^128-1, so the decimal ID has at
            // most 39 digits. The loop redraws only if that string is already a cache key.
            newID = new BigInteger(128, RANDOM).toString();
         }
         while (cache.containsKey(newID));

         sessionID = newID;
      }
      catch (Exception e)
      {
         ExceptionResources.throwOperationException(e);
      }
   }

   public static void loadAdapters(ResourceBundle props) throws OperationException
   {
      try 
      {
         // getString throws for an absent key, so a bundle without the key fails the load through
         // the catch rather than returning early.
         String adaptersProp = props.getString(P_ADAPTERLIST);
         LOG.debug("Adapters prop = "+adaptersProp);
         if (adaptersProp == null)
            return;
      
         adaptersProp = adaptersProp.trim();
         // A blank or whitespace-only value loads no adapters.
         if (adaptersProp.equals(""))
            return;

         int index = 0;
         boolean done = false;
         while (!done)
         {
            // For "a.B, c.D" the first pass takes "a.B" and keeps " c.D". The second pass finds no
            // comma, takes the rest, trims it to "c.D" and ends the loop.
            index = adaptersProp.indexOf(ADAPTER_LIST_SEPARATOR);
            String adapterName;
            if (index != -1)
            {
               adapterName = adaptersProp.substring(0,index);
               index++;
               adaptersProp = adaptersProp.substring(index);
            }
            else
            {
               adapterName = adaptersProp;
               done = true;
            }

            adapterName = adapterName.trim();
            LOG.info("Loading adapter ", adapterName, ".");
            // The class needs a public no-argument constructor and must implement
            // SRMSessionAdapter. Otherwise loading stops there, and adapters already added stay in
            // the list.
            Class adapterClass = Class.forName(adapterName);
            SRMSessionAdapter adapter = 
               (SRMSessionAdapter)adapterClass.newInstance();
            // init runs before the add, so an adapter whose init throws is never registered.
            adapter.init(props);
            adapterList.add(adapter);
         }
      }
      catch (Exception e)
      {
         ExceptionResources.throwOperationException(e);
      }
   }      

   /**
    * The six factories differ only in how the connection logs in (plain password, encrypted
    * password or autologin) and in whether the config entry is built from a URL and label or
    * passed in.
    */
   public static SRMSession createSession(
      String serverUrl, String dbLabel,
      String username, String password) 
         throws OperationException
   {
      try {
         XDConfigEntry cfg = new XDConfigEntry(dbLabel, serverUrl);
         // The connection is opened before the session exists. If createSessionInternal fails, it
         // closes this connection itself.
         XDConnection xdconn = XDManager.createXDConnection(cfg, username, password);
         SRMSession session = createSessionInternal(xdconn); 

         LOG.info("Created session for ", username, ": sessionID = ", session.getSessionID());

         return session;
      }
      catch (Exception e)
      {
         ExceptionResources.throwOperationException(e);
      }
      // This return is only reached if the helper returns without throwing.
      return null;
   }

   public static SRMSession createSessionWithEncryptedPassword(
      String serverUrl, String dbLabel,
      String username, String password) 
         throws OperationException
   {
      try {
         XDConfigEntry cfg = new XDConfigEntry(dbLabel, serverUrl);
         XDConnection xdconn = XDManager.createXDConnectionWithEncryptedPassword(cfg,
            username, password);
         SRMSession session = createSessionInternal(xdconn); 

         LOG.info("Created session for ", username, ": sessionID = ", session.getSessionID());

         return session;
      }
      catch (Exception e)
      {
         ExceptionResources.throwOperationException(e);
      }
      return null;
   }

   public static SRMSession createSessionWithAutoLogin(String serverUrl, 
      String dbLabel, String username) 
         throws OperationException
   {
      try {
         XDConfigEntry cfg = new XDConfigEntry(dbLabel, serverUrl);
         XDConnection xdconn = XDManager.createXDConnectionWithAutologin(cfg, username);
         SRMSession session = createSessionInternal(xdconn); 

         LOG.info("Created session for ", username, ": sessionID = ", session.getSessionID());

         return session;
      }
      catch (Exception e)
      {
         ExceptionResources.throwOperationException(e);
      }
      return null;
   }

   public static SRMSession createSession(XDConfigEntry cfg,
      String username, String password) 
         throws OperationException
   {
      try {
         XDConnection xdconn = XDManager.createXDConnection(cfg, username, password);
         SRMSession session = createSessionInternal(xdconn); 

         LOG.info("Created session for ", username, ": sessionID = ", session.getSessionID());

         return session;
      }
      catch (Exception e)
      {
         ExceptionResources.throwOperationException(e);
      }
      return null;
   }

   public static SRMSession createSessionWithEncryptedPassword(XDConfigEntry cfg,
      String username, String password) 
         throws OperationException
   {
      try {
         XDConnection xdconn = XDManager.createXDConnectionWithEncryptedPassword(cfg,
            username, password);
         SRMSession session = createSessionInternal(xdconn); 

         LOG.info("Created session for ", username, ": sessionID = ", session.getSessionID());

         return session;
      }
      catch (Exception e)
      {
         ExceptionResources.throwOperationException(e);
      }
      return null;
   }

   public static SRMSession createSessionWithAutoLogin(XDConfigEntry cfg,
      String username) 
         throws OperationException
   {
      try {
         XDConnection xdconn = XDManager.createXDConnectionWithAutologin(cfg, username);
         SRMSession session = createSessionInternal(xdconn); 

         LOG.info("Created session for ", username, ": sessionID = ", session.getSessionID());

         return session;
      }
      catch (Exception e)
      {
         ExceptionResources.throwOperationException(e);
      }
      return null;
   }
      
   /**
    * Returns the cached session only if its connection is still open and every adapter accepts it.
    * Otherwise the session is destroyed and a localized error is raised.
    */
   public static SRMSession getValidSession(String sessionID) 
      throws OperationException
   {
      SRMSession session = (SRMSession) cache.get(sessionID);
      // Errors use the JVM default locale unless the session is found and its locale is read.
      Locale sessionLocale = Locale.getDefault();
      try {
         if (session == null)
            throw new PSMetaException("E_INVALID_SESSION_ID");

         if (!session.getXDConnection().isConnected())
         {
            // The locale is read before destroySession closes the connection, which getLocale
            // reads from.
            sessionLocale = session.getLocale();
            destroySession(session.getSessionID());
            throw new PSMetaException("E_SESSION_EXPIRED");
         }
            
         for (int i = 0; i < adapterList.size(); i++)
         {
            SRMSessionAdapter adapter = (SRMSessionAdapter)adapterList.get(i);
            // The first adapter that rejects the session ends the loop, so later adapters are not
            // asked.
            if (!adapter.checkValidity(session))
            {
               sessionLocale = session.getLocale();
               destroySession(session.getSessionID());
               throw new PSMetaException("E_SESSION_EXPIRED");
            }
         }
         return session;
      }
      catch (Exception e)
      {
         // This also catches the PSMetaExceptions thrown above and any failure inside
         // destroySession, so all of them are reported in sessionLocale.
         ExceptionResources.throwLocalizedException(e, sessionLocale);
        return null; 
      }
   }

   public static void destroySession(String sessionID) 
      throws OperationException
   {
      // Removing the entry first means the ID stops resolving even if an adapter or the close
      // fails below. An unknown ID does nothing.
      SRMSession session = (SRMSession) cache.remove(sessionID);
      try {
         if (session != null)
         {
            for (int i = 0; i < adapterList.size(); i++)
            {
               SRMSessionAdapter adapter = (SRMSessionAdapter)adapterList.get(i);
               // Adapters are notified before the connection is closed, so they can still use it.
               adapter.onDestroy(session);
            }
            XDConnection xdconn = session.getXDConnection();
            if (xdconn != null)
               xdconn.close();

            LOG.info("Destroyed session with sessionID = ", session.getSessionID());
         }
      }
      catch (Exception e)
      {
         // If an adapter's onDestroy throws, the adapters after it are skipped, but the connection
         // is still closed here.
         if (session != null && session.getXDConnection() != null)
            session.getXDConnection().close();
         ExceptionResources.throwOperationException(e);
      }
   }

   /**
    * An adapter failure in onCreate leaves the session out of the cache and closes its connection.
    */
   private static SRMSession createSessionInternal(XDConnection xdconn) 
      throws OperationException
   {
      try
      { 
         SRMSession session = new SRMSession(xdconn);
         // onCreate runs in load order while the session is not yet in the cache, so
         // getValidSession cannot find it during these calls.
         for (int i = 0; i < adapterList.size(); i++)
         {
            SRMSessionAdapter adapter = (SRMSessionAdapter)adapterList.get(i); 
            adapter.onCreate(session);
         }
         // A new ID is not reserved until this put, which is also what makes the constructor's
         // collision check effective for later IDs.
         cache.put(session.getSessionID(), session);
         return session;
      }
      catch (Exception e)
      {
         xdconn.close();
         ExceptionResources.throwOperationException(e);
      }
      return null;
   }   

   public String getSessionID()
   {
      return sessionID;
   }

   public XDConnection getXDConnection()
   {
      return xdconn;
   }

   public Locale getLocale() throws OperationException
   {
      try {
         Locale locale = null;
         // Falls back to the JVM default when the connection has no locale info or that info has
         // no locale.
         XDLocaleInfo xdlocale = xdconn.getXDLocaleInfo();
         
         if (xdlocale != null)
            locale = xdlocale.getLocale();
         if (locale == null)
            locale = Locale.getDefault();
         return locale;
      }
      catch (Exception e)
      {
         ExceptionResources.throwOperationException(e);
         return null;
      }
   }

   public void setAttribute(String name, Object value)
   {
      // Hashtable throws NullPointerException for a null name or value.
      attributes.put(name, value);
   }

   public Object getAttribute(String name)
   {
      return attributes.get(name);
   }

   public void removeAttribute(String name)
   {
      attributes.remove(name);
   }


   //In case you want to change the sessionID to something else.  Use this to
   //do so; the cache entry is moved to the new ID.
   public void setSessionID(String id)
   {
      // The new ID is not checked. A different session already cached under that ID loses its
      // entry, and a session destroyed earlier is cached again.
      cache.remove(sessionID);
      sessionID = id;
      cache.put(sessionID, this);
   }

}
