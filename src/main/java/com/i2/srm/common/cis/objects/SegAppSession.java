package com.i2.srm.common.cis.objects;

import com.i2.cis.util.FieldComparator;

import java.io.Serializable;

/**
 * Message object carrying only the session ID that identifies a server-side SRMSession.
 */
public class SegAppSession
   implements Serializable
{
   /**
    * Compares instances by the fields listed here, in this order.
    */
   public static final java.util.Comparator FIELD_COMPARATOR;
   static
   {
      FieldComparator fieldComparator = new FieldComparator();
      fieldComparator.addOrderedField("sessionID");
      FIELD_COMPARATOR = fieldComparator;
   }

   /**
    * Flex field map
    */
   @SuppressWarnings("unchecked")
   private java.util.Map _flexFields;

   private String _sessionID;

   /**
    * Prefix of the member fields of this class.
    */
   public static final String __CIS_MEMBER_PREFIX = "_";

   /**
    * Get method for element "sessionID"
    */
   public String getSessionID()
   {
      return _sessionID;
   }

   /**
    * Set method for element "sessionID"
    */
   public void setSessionID(String val)
   {
      _sessionID = val;
   }

   /**
    * Get method for "flex" fields.
    */
   @SuppressWarnings("unchecked")
   public java.util.Map getFlexFields() {
      return _flexFields;
   }

   /**
    * Set method for "flex" fields.
    */
   @SuppressWarnings("unchecked")
   public void setFlexFields(java.util.Map flexFields) {
      _flexFields = flexFields;
   }
}
