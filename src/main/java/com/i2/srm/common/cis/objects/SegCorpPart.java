package com.i2.srm.common.cis.objects;

import com.i2.cis.util.FieldComparator;

import java.io.Serializable;

/**
 * Pairs a corporate part description with its property list.
 */
public class SegCorpPart
   implements Serializable
{
   /**
    * Compares by description first, then properties.
    */
   public static final java.util.Comparator FIELD_COMPARATOR;
   static
   {
      FieldComparator fieldComparator = new FieldComparator();
      fieldComparator.addOrderedField("corpPartDesc");
      fieldComparator.addOrderedField("property");
      FIELD_COMPARATOR = fieldComparator;
   }

   /**
    * Flex field map
    */
   @SuppressWarnings("unchecked")
   private java.util.Map _flexFields;

   private SegCorpPartDesc _corpPartDesc;

   /**
    * The list getters and setters copy into this array; the array accessors share it directly.
    */
   private SegProperty[] _property;

   /**
    * Prefix of the member fields of this class.
    */
   public static final String __CIS_MEMBER_PREFIX = "_";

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
    * Get method for element "property"
    */
   public java.util.List getProperty()
   {
      // Returns a fresh ArrayList, so changes to it do not reach this object.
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
      // Returns a fixed-size view backed by the array: set writes through, add or remove fails.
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
      // Grows by one each call, copying the whole array; for example three entries become a new
      // array of four.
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
