/*
 * Shows one activity row as a read-only form with a Back button. The constructor copies the item's
 * five values into non-editable text fields laid out in two columns by Utils.addField, so later
 * changes to the item do not appear here. Back asks Main to restore its list pane, and any failure
 * goes to Main.showError.
 */
package cl.pelnorex.actviewer;

import cl.pelnorex.actviewer.i18n.I18n;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;

final class ActivityDetailPane extends BorderPane {

	/**
	 * Both arguments are required, and null fails at once rather than later inside a handler.
	 */
	ActivityDetailPane(Main main, ActivityItem item) {
		if (main == null) {
			throw new NullPointerException("main is null");
		}
		if (item == null) {
			throw new NullPointerException("activity is null");
		}
		this.main = main;

		GridPane panel;
		(panel = new GridPane()).setHgap(5);
		panel.setVgap(5);
		panel.setPadding(new Insets(10, 10, 0, 10));

		TextField userField;
		(userField = new TextField()).setText(item.getUserCode());
		userField.setEditable(false);
		Utils.addField(panel, 0, "User", userField);
		TextField nameField;
		(nameField = new TextField()).setText(item.getFullName());
		nameField.setEditable(false);
		Utils.addField(panel, 1, "Name", nameField);
		TextField stationField;
		(stationField = new TextField()).setText(item.getStationCode());
		stationField.setEditable(false);
		Utils.addField(panel, 2, "Station", stationField);
		TextField lastLoginField;
		(lastLoginField = new TextField()).setText(Utils.format(item.getValidFrom()));
		lastLoginField.setEditable(false);
		Utils.addField(panel, 3, "LastLogin", lastLoginField);
		TextField lastPollField;
		(lastPollField = new TextField()).setText(Utils.format(item.getValidTo()));
		lastPollField.setEditable(false);
		Utils.addField(panel, 4, "LastPoll", lastPollField);

		// Deferred because a node only takes focus once it is in a shown scene, and the caller
		// attaches this pane only after construction.
		Platform.runLater(() -> userField.requestFocus());

		setCenter(panel);

		HBox buttons;
		(buttons = new HBox(5)).setAlignment(Pos.CENTER_RIGHT);
		buttons.setPadding(new Insets(5, 10, 5, 10));
		Button button;
		(button = new Button(I18n.i18n("Back"))).setOnAction(evt -> onBack(evt));
		button.setPrefWidth(90);
		buttons.getChildren().add(button);
		setBottom(buttons);
	}

	private void onBack(ActionEvent evt) {
		try {
			main.displayDefaultCenter();
		}
		catch (Throwable t) {
			main.showError(evt, t);
		}
	}

	/**
	 * Kept only so the Back handler can switch the center and report errors.
	 */
	private final Main main;
}
