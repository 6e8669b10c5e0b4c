package com.i2.srm.common.cis.objects;

import com.i2.cis.util.FieldComparator;

import java.io.Serializable;

/**
 * Pairs an item specification description with its property list.
 */
public class SegItemSpec
   implements Serializable
{
   public static final java.util.Comparator FIELD_COMPARATOR;
   static
   {
      FieldComparator fieldComparator = new FieldComparator();
      fieldComparator.addOrderedField("itemSpecDesc");
      fieldComparator.addOrderedField("property");
      FIELD_COMPARATOR = fieldComparator;
   }

   /**
    * Flex field map
    */
   @SuppressWarnings("unchecked")
   private java.util.Map _flexFields;

   private SegItemSpecDesc _itemSpecDesc;

   /**
    * List accessors copy into this array; array accessors share it without copying.
    */
   private SegProperty[] _property;

   /**
    * Prefix of the member fields of this class.
    */
   public static final String __CIS_MEMBER_PREFIX = "_";

   /**
    * Get method for element "itemSpecDesc"
    */
   public SegItemSpecDesc getItemSpecDesc()
   {
      return _itemSpecDesc;
   }

   /**
    * Set method for element "itemSpecDesc"
    */
   public void setItemSpecDesc(SegItemSpecDesc val)
   {
      _itemSpecDesc = val;
   }

   /**
    * Get method for element "property"
    */
   public java.util.List getProperty()
   {
      // A fresh copy, so callers cannot alter the stored array through it.
      return _property != null
         ? new java.util.ArrayList(java.util.Arrays.asList(_property))
            : null;
   }

   /**
    * Set method for element "property"
    */
   public void setProperty(java.util.List val)
   {
      if (val != null)
         _property = (SegProperty[]) val.toArray(new SegProperty[0]);
      else
         _property = null;
   }

   /**
    * Get array method for element "property"
    */
   public SegProperty[] getPropertyAsArray()
   {
      return _property;
   }

   /**
    * Set array method for element "property"
    */
   public void setPropertyAsArray(SegProperty[] val)
   {
      _property = val;
   }

   /**
    * Get List method for element "property"
    */
   public java.util.List getPropertyAsList()
   {
      // Backed by the array, so element changes write through and size changes fail.
      return _property != null ? java.util.Arrays.asList(_property) : null;
   }

   /**
    * Set List method for element "property"
    */
   public void setPropertyAsList(java.util.List val)
   {
      if (val != null)
         _property = (SegProperty[]) val.toArray(new SegProperty[0]);
      else
         _property = null;
   }

   /**
    * Add method for element "property"
    */
   public void addProperty(SegProperty val)
   {
      // Each add allocates a new array one longer; a null array starts with just this element.
      if (_property != null)
      {
         SegProperty[] newArray = new SegProperty[_property.length+1];
         System.arraycopy(_property, 0, newArray, 0, _property.length);
         newArray[_property.length] = val;
         _property = newArray;
      }
      else
         _property = new SegProperty[]{val};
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
