/*
 * Builds the Seg transport objects from form properties and items, and writes Seg values back into
 * a form. Property IDs are produced and resolved through PropertyHelper, so a SegPropertyDesc's
 * propertyID identifies the same form property in both directions. Values travel as strings, using
 * the item's and property's string getters and setters.
 */
package com.i2.srm.common.cis.handlers;

import com.i2.cis.api.operation.OperationException;
import com.i2.cis.util.LogCategory;
import com.i2.explore.xdapi.XDException;
import com.i2.explore.xdapi.XDForm;
import com.i2.explore.xdapi.XDFormProperty;
import com.i2.explore.xdapi.XDItem;
import com.i2.explore.xdapi.XDUOM;
import com.i2.srm.common.cis.objects.SegProperty;
import com.i2.srm.common.cis.objects.SegPropertyDesc;

public class SRMObjectHelper {

    private static LogCategory    LOG = new LogCategory(SRMObjectHelper.class);
	
	/**
	 * Pointer properties are rejected. The ID comes from PropertyHelper, the description from
	 * labels, and the unit of measure is set only when the property has a display UOM.
	 */
	public SegPropertyDesc createSegPropertyDesc(XDFormProperty xdprop) throws OperationException {
		
		try {
			SegPropertyDesc    desc = null;
			
			if(xdprop.isPointer())
				throw new OperationException("Internal error: createSegPropertyDesc called for a pointer property.");
			desc = new SegPropertyDesc();
			desc.setPropertyID(PropertyHelper.getPropertyUID(xdprop));
			
			if((xdprop.isPointedPrimaryKey())||(xdprop.isPointedPseudoPrimaryKey())) {
				String              description = xdprop.getLabel();
				XDFormProperty      xdptrprop;
				
				xdptrprop = (XDFormProperty) xdprop.getPointerXDProperty();
				while(true) {
					// Labels are prepended along the pointer chain. Example: key "Number" pointing
					// to "Part", which points to "Supplier", gives "Part's Number" and then
					// "Supplier's Part's Number". The walk continues only while the pointer is a
					// pointed primary key, even when the start was a pseudo key.
					description = xdptrprop.getLabel()+"'s "+description;
					if(!xdptrprop.isPointedPrimaryKey())break;
					xdptrprop = (XDFormProperty) xdptrprop.getPointerXDProperty();
				}
				desc.setDescription(description);
			}
			else {
				desc.setDescription(xdprop.getLabel());
			}
			XDUOM xduom = xdprop.getDisplayXDUOM();
			if(xduom != null)
				desc.setUom(xduom.getName());

			return desc;
		}
		catch (XDException xde) {
			throw new OperationException(xde.getLocalizedMessage(), xde);
		}
	}

	public SegProperty createSegProperty(XDFormProperty xdprop, String value) throws Exception {
		
		SegProperty        prop = null;
		SegPropertyDesc    desc = null;

		prop = new SegProperty();
		desc = createSegPropertyDesc(xdprop);
		prop.setPropertyDesc(desc);
		prop.setValue(value);		
		return prop;
	}
	public SegProperty createSegProperty(XDFormProperty xdprop, XDItem xditem) throws Exception {

		String 		                   value = xditem.getStringValue(xdprop);

		return createSegProperty(xdprop, value);
	}
	
	public XDFormProperty getXDFormProperty(SegPropertyDesc desc, XDForm xdform) throws Exception {

		return PropertyHelper.getXDFormProperty(xdform, desc.getPropertyID());
	}
	
	/**
	 * The given descriptor objects are reused in the result, not copied. The output array has the
	 * same length and order as propertyDescs.
	 */
	public SegProperty[] createSegPropertyList(SegPropertyDesc[] propertyDescs, XDItem xditem) throws Exception {

		SegProperty[] segProps = new SegProperty[propertyDescs.length];
		XDForm xdform = xditem.getXDForm();
		for (int j = 0; j < propertyDescs.length; ++j) {
			segProps[j] = new SegProperty();
			segProps[j].setPropertyDesc(propertyDescs[j]);
			XDFormProperty xdprop = getXDFormProperty(propertyDescs[j],xdform);
			segProps[j].setValue(xditem.getStringValue(xdprop));  // This is somewhat incorrect as we may need to get/set the value with ID for lookups.
		}
		return segProps;
	}	

	
	/**
	 * A null array leaves the form unchanged, and a property whose value is null is skipped, so
	 * its current form value stays.
	 */
	public void setFormProperties(XDForm xdform, SegProperty[] props) throws Exception {

		if (null != props) {
			for (int i = 0; i < props.length; ++i) {
				SegPropertyDesc desc = props[i].getPropertyDesc();
				XDFormProperty xdprop = getXDFormProperty(desc, xdform); 
				String value = props[i].getValue();
				if (value != null)
					xdprop.setStringValue(value);
			}
		}
	}
}
