package com.i2.srm.common.cis.utils;

/** Class for storing internal exception messages. These are for internal 
 *  use only, and not localized.
 */
public class InternalExceptionStrings
{
	public static final String E_SEGPROP_FOR_POINTER = "Internal error: createSegPropertyDesc called for a pointer property.";
	public static final String E_UNKNOWN_UID_PREFIX = "Internal error: Unknown prefix for property UID.";
}
