/*
 * Writes the given activities to a UTF-8 HTML file as a numbered table, then asks the platform's
 * host services to open it. The header row uses the same i18n keys as the list columns, and each
 * item becomes one row in list order.
 */
package cl.pelnorex.actviewer;

import cl.pelnorex.actviewer.i18n.I18n;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

final class ExportHelper {

	final static void exportActivities(Main main, File file, List<ActivityItem> activities) throws Throwable {
		if (file == null) {
			throw new NullPointerException("file is null");
		}
		if (activities == null) {
			throw new NullPointerException("activities is null");
		}
		// Row counter, pre-incremented in the loop so numbering starts at 1.
		int index = 0;
		// The writer closes before the stream, so all text is flushed to disk before the file is
		// opened below.
		try (FileOutputStream fileStream = new FileOutputStream(file)) {
			try (Writer writer = new OutputStreamWriter(fileStream, StandardCharsets.UTF_8)) {
				writer.write("<html>\n");
				writer.write("<head>\n");
				writer.write("<meta http-equiv='Content-Type' content='text/html; charset=UTF-8'>\n");
				writer.write("</head>\n");
				writer.write("<body>\n");
				writer.write("<table border='1' cellpadding='5' style='border-collapse:collapse'>\n");

				writer.write("<tr>\n");
				writer.write("<th>N°</th>\n");
				writer.write("<th>" + I18n.i18n("User") + "</th>\n");
				writer.write("<th>" + I18n.i18n("Name") + "</th>\n");
				writer.write("<th>" + I18n.i18n("Station") + "</th>\n");
				writer.write("<th>" + I18n.i18n("LastLogin") + "</th>\n");
				writer.write("<th>" + I18n.i18n("LastPoll") + "</th>\n");
				writer.write("</tr>\n");

				for (ActivityItem item : activities) {
					writer.write("<tr>\n");

					writer.write("<td>" + ++index + "</td>\n");
					writer.write("<td>" + escapeHtml(item.getUserCode()) + "</td>\n");
					writer.write("<td>" + escapeHtml(item.getFullName()) + "</td>\n");
					writer.write("<td>" + escapeHtml(item.getStationCode()) + "</td>\n");
					// Dates are not escaped, because the display pattern yields only digits,
					// dashes, colons, spaces and a dot.
					writer.write("<td>" + Utils.format(item.getValidFrom()) + "</td>\n");
					writer.write("<td>" + Utils.format(item.getValidTo()) + "</td>\n");

					writer.write("</tr>\n");
				}
				writer.write("</table>\n");
				writer.write("</body>\n");
				writer.write("</html>\n");
			}
		}
		// Reached only after the file is complete, since any write failure throws before this
		// line.
		main.getTask().getApplication().getHostServices().showDocument(file.toURI().toString());
	}

	// Escapes markup characters so cell text is shown literally
	private static String escapeHtml(String str) {
		if (str == null) {
			return "";
		}
		// & is replaced first so the ampersands of the later entities are not escaped again; for
		// example, a<b&c becomes a&lt;b&amp;c.
		return str.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
