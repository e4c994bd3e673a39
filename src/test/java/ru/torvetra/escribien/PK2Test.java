/*
 * Checks that PK2's parallel names and desc arrays both hold 49 entries, and that indexes 9 and 48
 * pair each name with its matching description.
 */
package ru.torvetra.escribien;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PK2Test
{
	@Test
	public void namesAndDescriptionsStayPaired()
	{
		assertEquals(49, PK2.names.length);
		assertEquals(49, PK2.desc.length);
		assertEquals("Acceso al % de récords", PK2.names[9]);
		assertTrue(PK2.desc[9].contains("8 juegos"));
		assertEquals("General(2)-el 90%", PK2.names[48]);
		assertTrue(PK2.desc[48].contains("el 90%"));
	}
}
