package com.i2.srm.common.cis.objects;

import com.i2.cis.util.FieldComparator;

import java.io.Serializable;

/**
 * Describes a property by ID, description and unit of measure.
 */
public class SegPropertyDesc
   implements Serializable
{
   /**
    * Comparison order is ID, description, then unit.
    */
   public static final java.util.Comparator FIELD_COMPARATOR;
   static
   {
      FieldComparator fieldComparator = new FieldComparator();
      fieldComparator.addOrderedField("propertyID");
      fieldComparator.addOrderedField("description");
      fieldComparator.addOrderedField("uom");
      FIELD_COMPARATOR = fieldComparator;
   }

   /**
    * Flex field map
    */
   @SuppressWarnings("unchecked")
   private java.util.Map _flexFields;

   private String _propertyID;

   private String _description;

   private String _uom;

   /**
    * Prefix of the member fields of this class.
    */
   public static final String __CIS_MEMBER_PREFIX = "_";

   /**
    * Get method for element "propertyID"
    */
   public String getPropertyID()
   {
      return _propertyID;
   }

   /**
    * Set method for element "propertyID"
    */
   public void setPropertyID(String val)
   {
      _propertyID = val;
   }

   /**
    * Get method for element "description"
    */
   public String getDescription()
   {
      return _description;
   }

   /**
    * Set method for element "description"
    */
   public void setDescription(String val)
   {
      _description = val;
   }

   /**
    * Get method for element "uom"
    */
   public String getUom()
   {
      return _uom;
   }

   /**
    * Set method for element "uom"
    */
   public void setUom(String val)
   {
      _uom = val;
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
