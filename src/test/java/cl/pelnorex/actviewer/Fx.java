package cl.pelnorex.actviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cl.pelnorex.actviewer.i18n.I18n;
import cl.pelnorex.desktopfx.host.DesktopHost;

import java.net.ServerSocket;
import java.net.URL;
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
		return call(() -> (Button) root.lookupAll(".button").stream().filter(b -> ((Button) b).getText().equals(I18n.i18n(key))).findFirst().orElseThrow());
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

	/**
	 * Waits for an error dialog, closes it, then checks its title and that its text holds the
	 * message.
	 */
	static void expectError(String title, String message) throws Exception {
		Window dialog = null;
		for (int i = 0; dialog == null && i < 200; i++) {
			Thread.sleep(100);
			dialog = call(() -> Window.getWindows().stream().filter(w -> w.getScene().lookup(".dialog-pane") != null).findFirst().orElse(null));
		}
		assertNotNull(dialog, "no error dialog");
		DialogPane pane = (DialogPane) dialog.getScene().lookup(".dialog-pane");
		String dialogTitle = ((Stage) dialog).getTitle(), text = pane.getContentText();
		call(() -> {
			((Button) pane.lookupButton(ButtonType.OK)).fire();
			return null;
		});
		assertEquals(title, dialogTitle);
		assertTrue(text.contains(message), text);
	}
}
