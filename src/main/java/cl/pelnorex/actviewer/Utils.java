/*
 * Shared helpers for the viewer: timestamp formatting and parsing, table cell factories, name
 * capitalization and a label-plus-field row for grid forms. Display uses millisecond precision.
 * Parsing expects text with a colon between date and time and six fraction digits.
 */
package cl.pelnorex.actviewer;

import cl.pelnorex.actviewer.i18n.I18n;

import java.text.ParseException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javafx.geometry.HPos;
import javafx.geometry.Pos;
import javafx.scene.control.Label;
import javafx.scene.control.TableCell;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.TextFieldTableCell;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;

final class Utils {

	final static String format(LocalDateTime dateTime) {
		return DISPLAY_FORMATTER.format(dateTime);
	}

	@SuppressWarnings("unused")
	final static <T> TableCell<T, LocalDateTime> createDateCell(Pos alignment) {
		TableCell<T, LocalDateTime> cell;
		(cell = new TableCell<T, LocalDateTime>() {

			@Override
			protected final void updateItem(LocalDateTime item, boolean empty) {
				super.updateItem(item, empty);
				// Cells are reused as the table scrolls, so empty or null rows must clear any text
				// left by an earlier item.
				if (empty || item == null) {
					setText(null);
				}
				else {
					setText(format(item));
				}
				setGraphic(null);
			}
		}).setAlignment(alignment);
		return cell;
	}

	final static <T> TableCell<T, String> createTextCell(Pos alignment) {
		TableCell<T, String> cell;
		(cell = new TextFieldTableCell<T, String>()).setAlignment(alignment);
		return cell;
	}

	final static LocalDateTime parseDateTime(String str) throws ParseException {
		if (str == null || str.isEmpty()) {
			throw new NullPointerException("str is null");
		}
		// Text that does not match PARSE_FORMATTER makes parse throw a DateTimeParseException.
		return LocalDateTime.parse(str, PARSE_FORMATTER);
	}

	/**
	 * Trims the text, then uppercases the first char of each word and lowercases the rest. Any
	 * space or control char inside becomes a space and starts a new word, so runs of spaces are
	 * kept. For example, ' juan  PEREZ ' gives 'Juan  Perez', null stays null and blank gives an
	 * empty string.
	 */
	final static String capitalize(String str) {
		String result;
		if (str == null) {
			result = null;
		}
		else {
			result = str.trim();
			char ch;
			final int length;
			if ((length = result.length()) == 0) {
				return result;
			}
			boolean first = true;
			final StringBuilder sb;
			sb = new StringBuilder(length);
			for (int i = 0; i < length; i++) {
				if ((ch = result.charAt(i)) <= ' ') {
					sb.append(' ');
					first = true;
					continue;
				}
				if (first) {
					sb.append(Character.toUpperCase(ch));
					first = false;
					continue;
				}
				sb.append(Character.toLowerCase(ch));
			}
			result = sb.toString();
		}
		return result;
	}

	/**
	 * The caption is an i18n key. The label goes in column 0, right-aligned at a fixed width, and
	 * the field goes in column 1 and takes the extra width. The field's prompt repeats the
	 * translated caption.
	 */
	final static void addField(GridPane panel, int row, String caption, TextField field) {
		Label label;
		(label = new Label()).setText(I18n.i18n(caption));
		label.setLabelFor(field);
		GridPane.setHalignment(label, HPos.RIGHT);
		GridPane.setHgrow(label, Priority.NEVER);
		panel.add(label, 0, row);
		field.setPromptText(label.getText());
		GridPane.setHgrow(field, Priority.ALWAYS);
		panel.add(field, 1, row);
	}

	private final static DateTimeFormatter DISPLAY_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
	private final static DateTimeFormatter PARSE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH:mm:ss.SSSSSS");
}
