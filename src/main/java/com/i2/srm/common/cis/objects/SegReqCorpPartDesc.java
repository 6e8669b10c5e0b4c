package com.i2.srm.common.cis.objects;

import com.i2.cis.util.FieldComparator;

import java.io.Serializable;

/**
 * Request message carrying the caller's session together with a corporate part description.
 */
public class SegReqCorpPartDesc
   implements Serializable
{
   /**
    * Compares by session, then by part description.
    */
   public static final java.util.Comparator FIELD_COMPARATOR;
   static
   {
      FieldComparator fieldComparator = new FieldComparator();
      fieldComparator.addOrderedField("session");
      fieldComparator.addOrderedField("corpPartDesc");
      FIELD_COMPARATOR = fieldComparator;
   }

   /**
    * Flex field map
    */
   @SuppressWarnings("unchecked")
   private java.util.Map _flexFields;

   /**
    * The session ID inside this names a server-side SRMSession.
    */
   private SegAppSession _session;

   private SegCorpPartDesc _corpPartDesc;

   /**
    * Prefix of the member fields of this class.
    */
   public static final String __CIS_MEMBER_PREFIX = "_";

   /**
    * Get method for element "session"
    */
   public SegAppSession getSession()
   {
      return _session;
   }

   /**
    * Set method for element "session"
    */
   public void setSession(SegAppSession val)
   {
      _session = val;
   }

   /**
    * Get method for element "corpPartDesc"
    */
   public SegCorpPartDesc getCorpPartDesc()
   {
      return _corpPartDesc;
   }

   /**
    * Set method for element "corpPartDesc"
    */
   public void setCorpPartDesc(SegCorpPartDesc val)
   {
      _corpPartDesc = val;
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
