/*
 * Each class's FIELD_COMPARATOR compares fields in a fixed order, and the first field that differs
 * decides. SegCorpPartDesc compares item number, then revision. SegCorpPart compares its
 * description first, then its properties, and the property values here are strings compared by
 * compareTo.
 */
package com.i2.srm.common.cis.objects;

import static org.junit.Assert.*;

import org.junit.Test;

/** Each message class's FIELD_COMPARATOR orders by its listed fields, in that order. */
public class MessageOrderingTest
{
	private static SegCorpPartDesc desc(String itemNumber, String revision)
	{
		SegCorpPartDesc desc = new SegCorpPartDesc();
		desc.setItemNumber(itemNumber);
		desc.setRevision(revision);
		return desc;
	}

	private static SegCorpPart part(SegCorpPartDesc desc, String value)
	{
		SegProperty property = new SegProperty();
		property.setValue(value);
		SegCorpPart part = new SegCorpPart();
		part.setCorpPartDesc(desc);
		part.addProperty(property);
		return part;
	}

	@Test
	public void corpPartDescsWithOneItemNumberOrderByRevision()
	{
		assertTrue(SegCorpPartDesc.FIELD_COMPARATOR.compare(desc("100", "A"), desc("100", "B")) < 0);
		// The item number decides before the revision: "200" sorts after "100" even though
		// revision A sorts before B.
		assertTrue(SegCorpPartDesc.FIELD_COMPARATOR.compare(desc("200", "A"), desc("100", "B")) > 0);
	}

	@Test
	public void corpPartsOrderByDescriptionBeforeProperties()
	{
		SegCorpPart first = part(desc("100", "A"), "z");
		SegCorpPart second = part(desc("100", "B"), "a");
		assertTrue(SegCorpPart.FIELD_COMPARATOR.compare(first, second) < 0);
		// With equal descriptions the properties decide, and "a" sorts before "z".
		assertTrue(SegCorpPart.FIELD_COMPARATOR.compare(part(desc("100", "A"), "a"), first) < 0);
		// Distinct objects with equal fields compare as 0.
		assertEquals(0, SegCorpPart.FIELD_COMPARATOR.compare(first, part(desc("100", "A"), "z")));
	}
}
