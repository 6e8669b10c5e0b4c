package com.i2.srm.common.cis.objects;

import com.i2.cis.util.FieldComparator;

import java.io.Serializable;

/**
 * Describes an item specification and its manufacturer.
 */
public class SegItemSpecDesc
   implements Serializable
{
   /**
    * Comparison order is number, type, then the three manufacturer fields.
    */
   public static final java.util.Comparator FIELD_COMPARATOR;
   static
   {
      FieldComparator fieldComparator = new FieldComparator();
      fieldComparator.addOrderedField("itemSpecNumber");
      fieldComparator.addOrderedField("type");
      fieldComparator.addOrderedField("manufacturerID");
      fieldComparator.addOrderedField("manufacturerType");
      fieldComparator.addOrderedField("manufacturerName");
      FIELD_COMPARATOR = fieldComparator;
   }

   /**
    * Flex field map
    */
   @SuppressWarnings("unchecked")
   private java.util.Map _flexFields;

   private String _itemSpecNumber;

   private String _type;

   private String _manufacturerID;

   private String _manufacturerType;

   private String _manufacturerName;

   /**
    * Prefix of the member fields of this class.
    */
   public static final String __CIS_MEMBER_PREFIX = "_";

   /**
    * Get method for element "itemSpecNumber"
    */
   public String getItemSpecNumber()
   {
      return _itemSpecNumber;
   }

   /**
    * Set method for element "itemSpecNumber"
    */
   public void setItemSpecNumber(String val)
   {
      _itemSpecNumber = val;
   }

   /**
    * Get method for element "type"
    */
   public String getType()
   {
      return _type;
   }

   /**
    * Set method for element "type"
    */
   public void setType(String val)
   {
      _type = val;
   }

   /**
    * Get method for element "manufacturerID"
    */
   public String getManufacturerID()
   {
      return _manufacturerID;
   }

   /**
    * Set method for element "manufacturerID"
    */
   public void setManufacturerID(String val)
   {
      _manufacturerID = val;
   }

   /**
    * Get method for element "manufacturerType"
    */
   public String getManufacturerType()
   {
      return _manufacturerType;
   }

   /**
    * Set method for element "manufacturerType"
    */
   public void setManufacturerType(String val)
   {
      _manufacturerType = val;
   }

   /**
    * Get method for element "manufacturerName"
    */
   public String getManufacturerName()
   {
      return _manufacturerName;
   }

   /**
    * Set method for element "manufacturerName"
    */
   public void setManufacturerName(String val)
   {
      _manufacturerName = val;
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
