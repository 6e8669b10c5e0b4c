/*
 * These tests check PropertyHelper's mapping between form properties and UID strings, and
 * SRMObjectHelper's building of SegPropertyDesc and SegProperty messages. Both run against one
 * "Part" form that has a property of each Kind. CODE, COUNTRY and NICK are reached through the
 * SUPPLIER pointer, and a second CODE is reached through COUNTRY. JUnit builds a new instance for
 * each test, so values written by setFormProperties in one test don't carry into another.
 */
package com.i2.srm.common.cis.handlers;

import static org.junit.Assert.*;

import com.i2.cis.api.operation.OperationException;
import com.i2.explore.xdapi.XDForm;
import com.i2.explore.xdapi.XDFormProperty;
import com.i2.explore.xdapi.XDFormProperty.Kind;
import com.i2.explore.xdapi.XDItem;
import com.i2.explore.xdapi.XDUOM;
import com.i2.srm.common.cis.objects.SegProperty;
import com.i2.srm.common.cis.objects.SegPropertyDesc;

import java.util.Map;

import org.junit.Test;

/** Property UIDs, and property messages, on a form of a few properties of each kind. */
public class PropertyHelpersTest
{
	private final XDFormProperty name = new XDFormProperty("NAME", "Name", Kind.SIMPLE, null, null);
	private final XDFormProperty weight =
		new XDFormProperty("WEIGHT", "Weight", Kind.SIMPLE, null, new XDUOM("kg"));
	private final XDFormProperty cost = new XDFormProperty("COST", "Cost", Kind.CROSS_CLASS, null, null);
	private final XDFormProperty supplier =
		new XDFormProperty("SUPPLIER", "Supplier", Kind.POINTER, null, null);
	private final XDFormProperty code =
		new XDFormProperty("CODE", "Code", Kind.POINTED_PRIMARY_KEY, supplier, null);
	private final XDFormProperty country =
		new XDFormProperty("COUNTRY", "Country", Kind.POINTED_PRIMARY_KEY, supplier, null);
	/**
	 * countryCode shares the DB name CODE with code and differs only in its pointer chain, so the
	 * UID has to carry the whole chain to tell the two apart.
	 */
	private final XDFormProperty countryCode =
		new XDFormProperty("CODE", "Code", Kind.POINTED_PRIMARY_KEY, country, null);
	private final XDFormProperty nick =
		new XDFormProperty("NICK", "Nickname", Kind.POINTED_PSEUDO_PRIMARY_KEY, supplier, null);
	private final XDForm form =
		new XDForm("Part", name, weight, cost, supplier, code, country, countryCode, nick);
	private final SRMObjectHelper helper = new SRMObjectHelper();

	@Test
	public void uidsOfEachKindLeadBackToTheirProperty() throws Exception
	{
		XDFormProperty[] properties = { name, supplier, cost, code, countryCode };
		// The prefix follows the kind: S for simple, P for pointer, C for cross-class and K for a
		// pointed key. For K, the DB names along the pointer chain come first, joined by dots, for
		// example K:SUPPLIER.COUNTRY.CODE.
		String[] uids = { "S:NAME", "P:SUPPLIER", "C:COST", "K:SUPPLIER.CODE", "K:SUPPLIER.COUNTRY.CODE" };
		for (int i = 0; i < uids.length; i++)
		{
			assertEquals(uids[i], PropertyHelper.getPropertyUID(properties[i]));
			// assertSame requires the lookup to hand back the very property object on the form,
			// not an equal copy.
			assertSame(uids[i], properties[i], PropertyHelper.getXDFormProperty(form, uids[i]));
		}
	}

	@Test
	public void unknownUidsFindNothing() throws Exception
	{
		// A known prefix with a name the form lacks gives null, while an unknown prefix throws
		// OperationException.
		assertNull(PropertyHelper.getXDFormProperty(form, "K:SUPPLIER.NONE"));
		try
		{
			PropertyHelper.getXDFormProperty(form, "X:NAME");
			fail("unknown prefix accepted");
		}
		catch (OperationException expected) {}
	}

	@Test
	public void propertyDescsCarryUidLabelAndUom() throws Exception
	{
		// The description is the property's label, and the UOM is the label of its display unit,
		// here kg.
		SegPropertyDesc desc = helper.createSegPropertyDesc(weight);
		assertEquals("S:WEIGHT", desc.getPropertyID());
		assertEquals("Weight", desc.getDescription());
		assertEquals("kg", desc.getUom());
		// For a pointed property, the description joins the labels along the pointer chain with
		// "'s ", so Supplier, Country and Code give "Supplier's Country's Code". With no display
		// unit, the UOM is null.
		desc = helper.createSegPropertyDesc(countryCode);
		assertEquals("K:SUPPLIER.COUNTRY.CODE", desc.getPropertyID());
		assertEquals("Supplier's Country's Code", desc.getDescription());
		assertNull(desc.getUom());
		assertEquals("Supplier's Nickname", helper.createSegPropertyDesc(nick).getDescription());
		try
		{
			// A pointer property can't be described on its own, so createSegPropertyDesc throws
			// OperationException.
			helper.createSegPropertyDesc(supplier);
			fail("pointer property accepted");
		}
		catch (OperationException expected) {}
	}

	@Test
	public void propertiesAreReadFromItemsAndWrittenToForms() throws Exception
	{
		// The item has values only for name and code. The weight overload takes its value straight
		// from the string it is given.
		XDItem item = new XDItem(form, Map.of(name, "Bolt", code, "ACME"));
		assertEquals("Bolt", helper.createSegProperty(name, item).getValue());
		assertEquals("12", helper.createSegProperty(weight, "12").getValue());

		SegPropertyDesc[] descs = { helper.createSegPropertyDesc(code), helper.createSegPropertyDesc(name) };
		// The result follows the order of descs, so code's value comes first even though name is
		// listed before it on the form.
		SegProperty[] props = helper.createSegPropertyList(descs, item);
		assertEquals("ACME", props[0].getValue());
		assertEquals("Bolt", props[1].getValue());

		// Both properties get a value first, so the asserts show what was overwritten. A null
		// SegProperty value leaves code's "KEEP" in place, while "Nut" replaces "Old".
		name.setStringValue("Old");
		props[0].setValue(null);
		props[1].setValue("Nut");
		code.setStringValue("KEEP");
		helper.setFormProperties(form, props);
		assertEquals("Nut", name.getStringValue());
		assertEquals("KEEP", code.getStringValue());
	}
}
