/*
 * Stand-in for the desktop host framework's dialogs, which can't be had here: only the error
 * dialog that the viewer calls.
 */
package cl.pelnorex.desktopfx.jfx;

import javafx.scene.Node;
import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;

public final class Dialog {

	private Dialog() {
	}

	/**
	 * Shows a modal error alert owned by the owner's window, and waits until it is closed.
	 */
	public static void showError(Node owner, String header, String title, Throwable error) {
		Alert alert;
		(alert = new Alert(AlertType.ERROR)).setTitle(title);
		if (owner != null && owner.getScene() != null && owner.getScene().getWindow() != null) {
			alert.initOwner(owner.getScene().getWindow());
		}
		alert.setHeaderText(header);
		alert.setContentText(error.getMessage());
		alert.showAndWait();
	}
}
