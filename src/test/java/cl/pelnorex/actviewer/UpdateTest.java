package cl.pelnorex.actviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cl.pelnorex.actviewer.i18n.I18n;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.stream.Collectors;

import javafx.scene.control.TableView;
import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Job 2: the list loads from the web service, at start and at Update.
 */
class UpdateTest {

	@TempDir
	Path dir;
	Path data;
	Endpoint server;
	Main main;

	@BeforeEach
	void start() throws Exception {
		URL codeBase = Fx.freeCodeBase();
		data = dir.resolve("sessions.txt");
		Files.writeString(data, "jperez|JUAN|PEREZ|soto|ST-01|2026-12-17:08:15:30.123456|2026-12-17T11:02:10.500Z\n"
				+ "mrojas|maria  jose||ROJAS|ST-02|2026-12-17:09:01:02.000001|2026-12-17T11:03:00\n"
				+ "asilva|Ana|||ST-03|2026-12-16:18:45:00.500000|2026-12-17T10:59:59\n"
				+ "admin||||CONSOLE|2026-12-17:07:00:00.000000|2026-12-17T11:00:00\n");
		server = Fx.publish(codeBase, data);
		main = Fx.open(codeBase);
	}

	@AfterEach
	void stop() throws Exception {
		Fx.close(main);
		server.stop();
	}

	private List<String> column(TableView<ActivityItem> table, int index) throws Exception {
		return Fx.call(() -> table.getItems().stream().map(item -> new String[] { item.getUserCode(), item.getFullName(), item.getStationCode() }[index]).collect(Collectors.toList()));
	}

	private boolean showsCount(int count) throws Exception {
		return Fx.call(() -> main.lookupAll(".label").stream().anyMatch(l -> I18n.i18n("CountSessions", count).equals(((javafx.scene.control.Label) l).getText())));
	}

	@Test
	void loadsAtStartAndAtUpdate() throws Exception {
		TableView<ActivityItem> table = Fx.table(main);
		assertEquals(List.of("jperez", "mrojas", "asilva", "admin"), column(table, 0));
		assertEquals(List.of("ST-01", "ST-02", "ST-03", "CONSOLE"), column(table, 2));
		ActivityItem first = table.getItems().get(0);
		assertEquals("Juan Perez Soto", first.getFullName());
		assertEquals(LocalDateTime.of(2026, 12, 17, 8, 15, 30, 123456000), first.getValidFrom());
		assertEquals(OffsetDateTime.parse("2026-12-17T11:02:10.500Z").atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime(), first.getValidTo());
		assertEquals(LocalDateTime.of(2026, 12, 17, 11, 3), table.getItems().get(1).getValidTo());
		assertEquals(true, showsCount(4));
		assertEquals(first, Fx.call(() -> table.getSelectionModel().getSelectedItem()));

		Files.writeString(data, "zz|Zoe|Diaz|Diaz|ST-09|2026-12-17:10:00:00.000000|2026-12-17T11:00:00\n" + Files.readString(data));
		Fx.call(() -> {
			table.getSelectionModel().select(3);
			return null;
		});
		Fx.press(main, "Update");
		assertEquals(List.of("zz", "jperez", "mrojas", "asilva", "admin"), column(table, 0));
		assertEquals(true, showsCount(5));
		assertEquals(0, (int) Fx.call(() -> table.getSelectionModel().getSelectedIndex()));

		Fx.call(() -> {
			Fx.maxItemsField(main).setText("2");
			return null;
		});
		Fx.press(main, "Update");
		assertEquals(List.of("zz", "jperez"), column(table, 0));
		assertEquals(true, showsCount(2));
	}

	@Test
	void composesNamesAndFallsBackToOneHundredItems() throws Exception {
		TableView<ActivityItem> table = Fx.table(main);
		assertEquals(List.of("Juan Perez Soto", "Maria  Jose <SinApellidoPaterno> Rojas", "Ana", ""), column(table, 1));

		Fx.call(() -> {
			Fx.maxItemsField(main).setText("ten");
			return null;
		});
		Fx.press(main, "Update");
		assertEquals("100", Fx.call(() -> Fx.maxItemsField(main).getText()));
		assertEquals(4, column(table, 0).size());
	}

	@Test
	void serverFaultReachesTheUpdateErrorDialog() throws Exception {
		Fx.call(() -> {
			Fx.maxItemsField(main).setText("-1");
			return null;
		});
		Fx.pressExpectingError(main, "Update", I18n.i18n("Update"), "activityMax must not be negative: -1");
		assertEquals(4, column(Fx.table(main), 0).size());
	}
}
