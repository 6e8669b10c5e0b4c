package com.i2.srm.common.cis.objects;

import com.i2.cis.util.FieldComparator;

import java.io.Serializable;

/**
 * Identifies a corporate part by item number and revision.
 */
public class SegCorpPartDesc
   implements Serializable
{
   /**
    * Ordering is item number, then revision, then revision number.
    */
   public static final java.util.Comparator FIELD_COMPARATOR;
   static
   {
      FieldComparator fieldComparator = new FieldComparator();
      fieldComparator.addOrderedField("itemNumber");
      fieldComparator.addOrderedField("revision");
      fieldComparator.addOrderedField("revisionNumber");
      FIELD_COMPARATOR = fieldComparator;
   }

   /**
    * Flex field map
    */
   @SuppressWarnings("unchecked")
   private java.util.Map _flexFields;

   private String _itemNumber;

   private String _revision;

   private String _revisionNumber;

   /**
    * Prefix of the member fields of this class.
    */
   public static final String __CIS_MEMBER_PREFIX = "_";

   /**
    * Get method for element "itemNumber"
    */
   public String getItemNumber()
   {
      return _itemNumber;
   }

   /**
    * Set method for element "itemNumber"
    */
   public void setItemNumber(String val)
   {
      _itemNumber = val;
   }

   /**
    * Get method for element "revision"
    */
   public String getRevision()
   {
      return _revision;
   }

   /**
    * Set method for element "revision"
    */
   public void setRevision(String val)
   {
      _revision = val;
   }

   /**
    * Get method for element "revisionNumber"
    */
   public String getRevisionNumber()
   {
      return _revisionNumber;
   }

   /**
    * Set method for element "revisionNumber"
    */
   public void setRevisionNumber(String val)
   {
      _revisionNumber = val;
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
