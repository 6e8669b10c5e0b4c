/*
 * Converts form properties to and from string IDs of the form "<letter>:<name>". The letter marks
 * the property kind: S for simple, P for pointer, C for cross-class and K for pointed primary key.
 * getPropertyUID builds an ID from a property, and getXDFormProperty resolves an ID back to a
 * property of a given form. Every exception in either method is passed to
 * ExceptionResources.throwOperationException.
 */
package com.i2.srm.common.cis.handlers;

import com.i2.cis.api.operation.OperationException;
import com.i2.cis.util.LogCategory;
import com.i2.explore.xdapi.XDForm;
import com.i2.explore.xdapi.XDFormProperty;
import com.i2.srm.common.cis.utils.ExceptionResources;

public class PropertyHelper {

	private static LogCategory LOG = new LogCategory(PropertyHelper.class);
	private static final String PFX_SIMPLE_PROPERTY = "S";
	private static final String PFX_POINTER_PROPERTY = "P";	
	private static final String PFX_POINTED_PRIMARY_KEY = "K";
	private static final String PFX_CROSSCLASS_PROPERTY = "C";
	private static final String PREFIX_DELIMITER = ":";
	private static final String PROPNAME_DELIMITER = ".";

	/**
	 * Kinds are tested in order: pointer, then pointed primary key, then cross-class, and anything
	 * else counts as simple. A property that is both a pointer and a pointed primary key therefore
	 * gets "P:".
	 */
	public static String getPropertyUID(XDFormProperty xdprop)
	throws OperationException {
		try {
			String retval;								
			if (xdprop.isPointer())
				retval = PFX_POINTER_PROPERTY + PREFIX_DELIMITER + xdprop.getDBName();
			else if (xdprop.isPointedPrimaryKey()) {
				XDFormProperty xdptrprop;
				retval = xdprop.getDBName();
				xdptrprop = (XDFormProperty)xdprop.getPointerXDProperty();
				while (xdptrprop.isPointedPrimaryKey()) {
					retval = xdptrprop.getDBName() + PROPNAME_DELIMITER + retval;
					xdptrprop = (XDFormProperty)xdptrprop.getPointerXDProperty(); 
				}
				retval = xdptrprop.getDBName() + PROPNAME_DELIMITER + retval;
				retval = PFX_POINTED_PRIMARY_KEY + PREFIX_DELIMITER + retval;
			}
			else if (xdprop.isCrossClass())
				retval = PFX_CROSSCLASS_PROPERTY + PREFIX_DELIMITER + xdprop.getDBName();  // Cross Class Property
			else 
				retval = PFX_SIMPLE_PROPERTY + PREFIX_DELIMITER + xdprop.getDBName();  // Simple Property
			return retval;
		} catch (Exception e) {
			ExceptionResources.throwOperationException(e);
			return null;
		}
	}

	public static XDFormProperty getXDFormProperty(XDForm xdform, String uid)
	throws OperationException {
		try {
			LOG.info("Getting XDFormProperty from form: " + xdform.getLabel() + " and propID: " + uid);
			
			XDFormProperty xdprop = null;
			String dbName = "";
			// The uid must have at least one character, and substring(2) assumes the letter is
			// followed by exactly one delimiter character. An empty uid throws
			// StringIndexOutOfBoundsException, which is handled by the catch below.
			String prefix = uid.substring(0,1);
			// S, P and C IDs all resolve the same way, by a DB-name lookup on the form.
			if (prefix.equals(PFX_SIMPLE_PROPERTY))
			{
				dbName = uid.substring(2);
				LOG.info("Getting Simple/Pointer XDFormProperty from form: " + xdform.getLabel() + ", propID: " + uid + " for DBName: " + dbName);
				xdprop = xdform.getXDFormPropertyByDBName(dbName);
			}
			else if (prefix.equals(PFX_POINTER_PROPERTY))
			{
				dbName = uid.substring(2);  // Set value to everything after the '<prefix>:'.
				LOG.info("Getting Simple/Pointer XDFormProperty from form: " + xdform.getLabel() + ", propID: " + uid + " for DBName: "+ dbName);
				xdprop = xdform.getXDFormPropertyByDBName(dbName);
			}
			else if (prefix.equals(PFX_CROSSCLASS_PROPERTY))
			{
				dbName = uid.substring(2); // Set value to everything after the '<prefix>:'.
				LOG.info("Getting XClass XDFormProperty from form: " + xdform.getLabel() + ", propID: " + uid + " for DBName: " + dbName);				
				xdprop = xdform.getXDFormPropertyByDBName(dbName);
			}
			else if (prefix.equals(PFX_POINTED_PRIMARY_KEY)) 
			{ // It's a pointed primary key, so we iterate over the expanded properties.
				// K IDs hold a dotted path, not a single DB name. Each pointed-key property among
				// the expanded properties has its ID rebuilt and compared with uid, and the first
				// match wins.
				XDFormProperty[] propsList = xdform.getExpandedXDFormProperties(false);
				for (int k = 0; k < propsList.length; ++k) 
				{
					xdprop = propsList[k];
					if (xdprop.isPointedPrimaryKey()) 
					{
						String propUID = getPropertyUID(xdprop);
						if (propUID.equals(uid)) 
							return xdprop;
					}
				}
				// No expanded property matched, so null is returned instead of the last property
				// that was examined.
				xdprop = null;
			}
			else
				throw new OperationException("Internal error: Unknown prefix for property UID.");
			
			return xdprop;
		} catch (Exception e) {
			ExceptionResources.throwOperationException(e);
			return null;
		}
	}

}
