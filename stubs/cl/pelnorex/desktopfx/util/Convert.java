/*
 * Stand-in for the desktop host framework's conversions, which can't be had here: only the one
 * that the viewer calls.
 */
package cl.pelnorex.desktopfx.util;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;

public final class Convert {

	private Convert() {
	}

	/**
	 * Null gives null. A value with a zone gives that instant in this machine's zone, a value
	 * without one gives its own fields.
	 */
	public static LocalDateTime xcalToLocalDateTime(XMLGregorianCalendar xcal) {
		if (xcal == null) {
			return null;
		}
		String text = xcal.toXMLFormat();
		if (xcal.getTimezone() == DatatypeConstants.FIELD_UNDEFINED) {
			return LocalDateTime.parse(text);
		}
		return OffsetDateTime.parse(text).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
	}
}
