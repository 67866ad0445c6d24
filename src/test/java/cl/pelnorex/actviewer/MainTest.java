package cl.pelnorex.actviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cl.pelnorex.actviewer.i18n.I18n;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.stream.Collectors;

import javafx.scene.control.Label;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;
import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.ActViewerWebServer;

/**
 * What the viewer does, through Main as the host stand-in shows it, with the server stand-in
 * answering.
 */
class MainTest {

	@TempDir
	Path dir;
	/**
	 * The server reads this file again at every call, so rewriting it changes what the next Update
	 * loads.
	 */
	Path data;
	Endpoint server;
	Main main;

	@BeforeEach
	void start() throws Exception {
		// The port was free when probed and nothing listens there until the publish below.
		URL codeBase = Fx.freeCodeBase();
		data = dir.resolve("sessions.txt");
		// Fields are userCode|givenNames|fatherName|motherName|stationCode|lastLogin|lastPoll. Row
		// two lacks a father name, row four has no names and markup with an ampersand for the
		// export check, and row one's lastPoll carries a zone.
		Files.writeString(data, "jperez|JUAN|PEREZ|soto|ST-01|2026-12-17:08:15:30.123456|2026-12-17T11:02:10.500Z\n"
				+ "mrojas|maria  jose||ROJAS|ST-02|2026-12-17:09:01:02.000001|2026-12-17T11:03:00\n"
				+ "asilva|Ana|||ST-03|2026-12-16:18:45:00.500000|2026-12-17T10:59:59\n"
				+ "admin||||<i>HQ</i> & co|2026-12-17:07:00:00.000000|2026-12-17T11:00:00\n");
		// Publishing comes first because Fx.open waits for the first load, which would otherwise
		// find nothing listening.
		server = ActViewerWebServer.publish(codeBase, data);
		main = Fx.open(codeBase);
	}

	@AfterEach
	void stop() throws Exception {
		Fx.close(main);
		server.stop();
	}

	/**
	 * Index 0 is the user code, 1 the full name and 2 the station code.
	 */
	private List<String> column(TableView<ActivityItem> table, int index) throws Exception {
		return Fx.call(() -> table.getItems().stream().map(item -> new String[] { item.getUserCode(), item.getFullName(), item.getStationCode() }[index]).collect(Collectors.toList()));
	}

	private boolean showsCount(int count) throws Exception {
		// The label must equal the CountSessions text formatted with the count.
		return Fx.call(() -> main.lookupAll(".label").stream().anyMatch(l -> I18n.i18n("CountSessions", count).equals(((Label) l).getText())));
	}

	@Test
	void loadsAtStartAndAtUpdate() throws Exception {
		TableView<ActivityItem> table = Fx.table(main);
		assertEquals(List.of("jperez", "mrojas", "asilva", "admin"), column(table, 0));
		assertEquals(List.of("ST-01", "ST-02", "ST-03", "<i>HQ</i> & co"), column(table, 2));
		ActivityItem first = table.getItems().get(0);
		assertEquals("Juan Perez Soto", first.getFullName());
		assertEquals(LocalDateTime.of(2026, 12, 17, 8, 15, 30, 123456000), first.getValidFrom());
		// A lastPoll with a zone is shown in this machine's zone, so the expectation is built the
		// same way; row two's lastPoll has no zone and stays 11:03.
		assertEquals(OffsetDateTime.parse("2026-12-17T11:02:10.500Z").atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime(), first.getValidTo());
		assertEquals(LocalDateTime.of(2026, 12, 17, 11, 3), table.getItems().get(1).getValidTo());
		assertTrue(showsCount(4));
		assertEquals(first, Fx.call(() -> table.getSelectionModel().getSelectedItem()));

		// Prepends a fifth row, which the server serves first at the next call.
		Files.writeString(data, "zz|Zoe|Diaz|Diaz|ST-09|2026-12-17:10:00:00.000000|2026-12-17T11:00:00\n" + Files.readString(data));
		Fx.call(() -> {
			table.getSelectionModel().select(3);
			return null;
		});
		Fx.press(main, "Update");
		assertEquals(List.of("zz", "jperez", "mrojas", "asilva", "admin"), column(table, 0));
		assertTrue(showsCount(5));
		// Row 3 was selected before Update, and afterwards the first row is selected.
		assertEquals(0, (int) Fx.call(() -> table.getSelectionModel().getSelectedIndex()));

		Fx.call(() -> {
			// Sent as activityMax 2, so the server returns only the first two rows.
			Fx.maxItemsField(main).setText("2");
			return null;
		});
		Fx.press(main, "Update");
		assertEquals(List.of("zz", "jperez"), column(table, 0));
		assertTrue(showsCount(2));
	}

	@Test
	void composesNamesAndFallsBackToOneHundredItems() throws Exception {
		TableView<ActivityItem> table = Fx.table(main);
		// Given names come back capitalized with the double space kept, a missing father name
		// shows the placeholder, and a row with no names gives an empty string.
		assertEquals(List.of("Juan Perez Soto", "Maria  Jose <SinApellidoPaterno> Rojas", "Ana", ""), column(table, 1));

		Fx.call(() -> {
			Fx.maxItemsField(main).setText("ten");
			return null;
		});
		Fx.press(main, "Update");
		// Text that is not a number is replaced by 100, and all four rows load.
		assertEquals("100", Fx.call(() -> Fx.maxItemsField(main).getText()));
		assertEquals(4, column(table, 0).size());
	}

	@Test
	void serverFaultReachesTheUpdateErrorDialog() throws Exception {
		Fx.call(() -> {
			// The server refuses a negative activityMax with a fault whose message must reach the
			// Update dialog, while the table keeps its four rows.
			Fx.maxItemsField(main).setText("-1");
			return null;
		});
		Fx.pressExpectingError(main, "Update", I18n.i18n("Update"), "activityMax must not be negative: -1");
		assertEquals(4, column(Fx.table(main), 0).size());
	}

	private List<String> detailTexts() throws Exception {
		return Fx.call(() -> ((ActivityDetailPane) main.getCenter()).lookupAll(".text-field").stream().map(f -> ((TextField) f).getText()).collect(Collectors.toList()));
	}

	@Test
	void displaysTheSelectedRowAndGoesBack() throws Exception {
		TableView<ActivityItem> table = Fx.table(main);
		Object listPane = main.getCenter();
		Fx.press(main, "DisplayActivity");
		// lastLogin is shown to the millisecond, e.g. 08:15:30.123456 as 08:15:30.123.
		assertEquals(List.of("jperez", "Juan Perez Soto", "ST-01", "2026-12-17 08:15:30.123", Utils.format(table.getItems().get(0).getValidTo())), detailTexts());
		Fx.press(main, "Back");
		assertSame(listPane, main.getCenter());
		assertEquals(4, table.getItems().size());

		Fx.call(() -> {
			table.getSelectionModel().select(2);
			// A primary double click (click count 2) opens the selected row, here asilva.
			table.fireEvent(new MouseEvent(MouseEvent.MOUSE_CLICKED, 5, 5, 5, 5, MouseButton.PRIMARY, 2, false, false, false, false, true, false, false, false, false, false, null));
			return null;
		});
		assertEquals(List.of("asilva", "Ana", "ST-03", "2026-12-16 18:45:00.500", "2026-12-17 10:59:59.000"), detailTexts());
		Fx.press(main, "Back");
		// Going back keeps the row that was selected.
		assertEquals(2, (int) Fx.call(() -> table.getSelectionModel().getSelectedIndex()));

		Fx.call(() -> {
			table.getSelectionModel().clearSelection();
			return null;
		});
		Fx.press(main, "DisplayActivity");
		// With nothing selected, DisplayActivity leaves the list in place.
		assertSame(listPane, main.getCenter());
	}

	@Test
	void exportsANumberedEscapedTable() throws Throwable {
		Path file = dir.resolve("export.html");
		ExportHelper.exportActivities(main, file.toFile(), Fx.table(main).getItems());
		String html = Files.readString(file);
		assertTrue(html.contains("<td>1</td>\n<td>jperez</td>\n<td>Juan Perez Soto</td>\n<td>ST-01</td>\n<td>2026-12-17 08:15:30.123</td>"), html);
		// Rows are numbered from 1, and the station text is HTML-escaped.
		assertTrue(html.contains("<td>4</td>\n<td>admin</td>\n<td></td>\n<td>&lt;i&gt;HQ&lt;/i&gt; &amp; co</td>"), html);
		assertFalse(html.contains("<td>5</td>"), html);
	}

	@Test
	void firstLoadWithNoServerShowsTheGenericError() throws Exception {
		Main other = Fx.open(Fx.freeCodeBase());
		try {
			// A viewer whose code base has no listener fails its first load with the generic
			// EventError dialog.
			Fx.expectError(I18n.i18n("EventError"), "Connection refused");
		}
		finally {
			Fx.close(other);
		}
	}

	@Test
	void closesWhenTheTaskAnswersTrue() throws Exception {
		Stage stage = Fx.call(() -> (Stage) main.getScene().getWindow());
		Fx.call(() -> {
			// The host closes the stage only when the task answers TRUE, so a hidden stage shows
			// that Main answered TRUE.
			stage.fireEvent(new WindowEvent(stage, WindowEvent.WINDOW_CLOSE_REQUEST));
			return null;
		});
		assertFalse(Fx.call(() -> stage.isShowing()));
	}
}
