package cl.pelnorex.actviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.fail;

import cl.pelnorex.desktopfx.host.DesktopHost;

import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import javafx.stage.Window;
import javax.xml.ws.Endpoint;

import server.ActViewerWebServer;

/**
 * Runs the viewer headless: the server stand-in on a free loopback port, and Main as the host
 * stand-in shows it.
 */
final class Fx {

	static {
		Platform.startup(() -> {
		});
		Platform.setImplicitExit(false);
	}

	/** Runs the call on the FX thread and waits for its result. */
	static <T> T call(Callable<T> callable) throws Exception {
		if (Platform.isFxApplicationThread()) {
			return callable.call();
		}
		CompletableFuture<T> future = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				future.complete(callable.call());
			}
			catch (Throwable t) {
				future.completeExceptionally(t);
			}
		});
		return future.get(30, TimeUnit.SECONDS);
	}

	/** A code base on a free loopback port, where nothing listens yet. */
	static URL freeCodeBase() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return new URL("http://127.0.0.1:" + socket.getLocalPort() + "/actviewer/");
		}
	}

	static Endpoint publish(URL codeBase, Path dataFile) throws Exception {
		return ActViewerWebServer.publish(codeBase, dataFile);
	}

	/** Starts the host for the code base, and waits until the first load of its Main is done. */
	static Main open(URL codeBase) throws Exception {
		System.setProperty("actviewer.codebase", codeBase.toString());
		Main main = call(() -> {
			Stage stage = new Stage();
			new DesktopHost().start(stage);
			return (Main) stage.getScene().getRoot();
		});
		call(() -> null);
		return main;
	}

	static void close(Main main) throws Exception {
		call(() -> {
			main.getScene().getWindow().hide();
			return null;
		});
	}

	@SuppressWarnings("unchecked")
	static TableView<ActivityItem> table(Main main) throws Exception {
		return call(() -> (TableView<ActivityItem>) main.lookup(".table-view"));
	}

	static TextField maxItemsField(Main main) throws Exception {
		return call(() -> (TextField) main.lookup(".text-field"));
	}

	static Button button(Node root, String key) throws Exception {
		return call(() -> (Button) root.lookupAll(".button").stream().filter(b -> ((Button) b).getText().equals(cl.pelnorex.actviewer.i18n.I18n.i18n(key))).findFirst().orElseThrow());
	}

	/** Presses the button and waits until what it started is done. */
	static void press(Node root, String key) throws Exception {
		Button button = button(root, key);
		call(() -> {
			button.fire();
			return null;
		});
	}

	/**
	 * Presses the button without waiting, expects an error dialog with the title and a text that
	 * holds the message, and closes it.
	 */
	static void pressExpectingError(Node root, String key, String title, String message) throws Exception {
		Button button = button(root, key);
		Platform.runLater(() -> button.fire());
		expectError(title, message);
	}

	static void expectError(String title, String message) throws Exception {
		for (int i = 0; i < 200; i++) {
			DialogPane pane = call(() -> Window.getWindows().stream().filter(w -> w.getScene().lookup(".dialog-pane") != null).map(w -> {
				assertEquals(title, ((Stage) w).getTitle());
				return (DialogPane) w.getScene().lookup(".dialog-pane");
			}).findFirst().orElse(null));
			if (pane != null) {
				String text = pane.getContentText();
				call(() -> {
					((Button) pane.lookupButton(ButtonType.OK)).fire();
					return null;
				});
				if (!text.contains(message)) {
					fail("error text '" + text + "' does not hold '" + message + "'");
				}
				return;
			}
			Thread.sleep(100);
		}
		fail("no error dialog titled " + title);
	}
}
