package com.i2.srm.common.cis.objects;

import com.i2.cis.util.FieldComparator;

import java.io.Serializable;

/**
 * A single property value together with the description of that property.
 */
public class SegProperty
   implements Serializable
{
   /**
    * Compares by property description, then by value.
    */
   public static final java.util.Comparator FIELD_COMPARATOR;
   static
   {
      FieldComparator fieldComparator = new FieldComparator();
      fieldComparator.addOrderedField("propertyDesc");
      fieldComparator.addOrderedField("value");
      FIELD_COMPARATOR = fieldComparator;
   }

   /**
    * Flex field map
    */
   @SuppressWarnings("unchecked")
   private java.util.Map _flexFields;

   private SegPropertyDesc _propertyDesc;

   private String _value;

   /**
    * Prefix of the member fields of this class.
    */
   public static final String __CIS_MEMBER_PREFIX = "_";

   /**
    * Get method for element "propertyDesc"
    */
   public SegPropertyDesc getPropertyDesc()
   {
      return _propertyDesc;
   }

   /**
    * Set method for element "propertyDesc"
    */
   public void setPropertyDesc(SegPropertyDesc val)
   {
      _propertyDesc = val;
   }

   /**
    * Get method for element "value"
    */
   public String getValue()
   {
      return _value;
   }

   /**
    * Set method for element "value"
    */
   public void setValue(String val)
   {
      _value = val;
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
