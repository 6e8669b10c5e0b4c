/*
 * throwLocalizedException takes one of three paths. An OperationException is rethrown as it is. A
 * PSMetaException becomes an OperationException whose message is built from its key and arguments,
 * with the original kept as the cause. Any other exception becomes an OperationException with the
 * general E_ERROR_OCCURRED text, again with the original as the cause.
 */
package com.i2.srm.common.cis.utils;

import static org.junit.Assert.*;

import com.i2.cis.api.operation.OperationException;

import java.util.Locale;

import org.junit.Test;

/** Localized error texts and the exceptions that carry them. */
public class ExceptionResourcesTest
{
	/**
	 * localized turns the expected throw into a return value, and fails the test if nothing is
	 * thrown.
	 */
	private static OperationException localized(Exception e)
	{
		try
		{
			ExceptionResources.throwLocalizedException(e, Locale.getDefault());
		}
		catch (OperationException oe)
		{
			return oe;
		}
		throw new AssertionError("nothing thrown");
	}

	@Test
	public void getMessageFillsArguments()
	{
		// The argument array fills the template, so P-7 appears in the text.
		assertEquals("Corporate part P-7 was not found.",
			ExceptionResources.getMessage(ExceptionResources.E_CORP_PART_NOT_FOUND, new Object[] { "P-7" }));
	}

	@Test
	public void throwLocalizedExceptionPassesTranslatesOrGeneralizes()
	{
		OperationException passed = new OperationException("as is");
		assertSame(passed, localized(passed));

		// The two arguments fill the message in their given order, kg first and then lb.
		PSMetaException meta = new PSMetaException(ExceptionResources.E_UOM_MISMATCH, new Object[] { "kg", "lb" });
		OperationException oe = localized(meta);
		assertEquals("The unit of measure kg does not match lb.", oe.getMessage());
		assertSame(meta, oe.getCause());

		IllegalStateException other = new IllegalStateException("boom");
		oe = localized(other);
		assertEquals(ExceptionResources.getMessage(ExceptionResources.E_ERROR_OCCURRED), oe.getMessage());
		assertSame(other, oe.getCause());
	}

	@Test
	public void throwOperationExceptionWrapsOthers()
	{
		IllegalStateException other = new IllegalStateException("boom");
		try
		{
			ExceptionResources.throwOperationException(other);
			fail("nothing thrown");
		}
		catch (OperationException oe)
		{
			assertSame(other, oe.getCause());
		}
	}
}
