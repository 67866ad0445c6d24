/*
 * Lists sessions fetched from the web service in a five-column table and lets the user open,
 * export or reload them. refresh calls Main's service port, rebuilds the shared activities list
 * that both the table and export read, updates the count label and selects the first row. A
 * double-click or the Display button hands the selected item to a new ActivityDetailPane placed in
 * Main's center. The text field beside Update sets how many items are requested, and the first
 * refresh is queued at construction.
 */
package cl.pelnorex.actviewer;

import cl.pelnorex.actviewer.i18n.I18n;
import cl.pelnorex.actviewer.ws.ActivityGetActivity;
import cl.pelnorex.actviewer.ws.ActivityGetResult;
import cl.pelnorex.desktopfx.util.Convert;

import java.io.File;
import java.time.LocalDateTime;

import javafx.application.Platform;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.stage.FileChooser;
import javafx.stage.FileChooser.ExtensionFilter;

final class ActivityListPane extends BorderPane {

	ActivityListPane(Main main) throws Exception {
		this.main = main;

		TableColumn<ActivityItem, String> column;
		TableColumn<ActivityItem, LocalDateTime> dateColumn;
		table = new TableView<>();
		table.setColumnResizePolicy(TableView.CONSTRAINED_RESIZE_POLICY);
		// Installed on the whole table, so clicks on headers or empty space also reach
		// onRowClicked, which acts only on the current selection.
		table.setOnMouseClicked(evt -> onRowClicked(evt));
		(column = new TableColumn<>(I18n.i18n("User"))).setCellValueFactory(cel -> cel.getValue().userCodeProperty());
		column.setCellFactory(c -> Utils.createTextCell(Pos.CENTER));
		table.getColumns().add(column);
		(column = new TableColumn<>(I18n.i18n("Name"))).setCellValueFactory(cel -> cel.getValue().fullNameProperty());
		column.setCellFactory(c -> Utils.createTextCell(Pos.CENTER));
		table.getColumns().add(column);
		(column = new TableColumn<>(I18n.i18n("Station"))).setCellValueFactory(cel -> cel.getValue().stationCodeProperty());
		column.setCellFactory(c -> Utils.createTextCell(Pos.CENTER));
		table.getColumns().add(column);
		(dateColumn = new TableColumn<>(I18n.i18n("LastLogin"))).setCellValueFactory(cel -> cel.getValue().validFromProperty());
		dateColumn.setCellFactory(c -> Utils.createDateCell(Pos.CENTER));
		table.getColumns().add(dateColumn);
		(dateColumn = new TableColumn<>(I18n.i18n("LastPoll"))).setCellValueFactory(cel -> cel.getValue().validToProperty());
		dateColumn.setCellFactory(c -> Utils.createDateCell(Pos.CENTER));
		table.getColumns().add(dateColumn);
		// This one list is both the table's items and what export writes, so an export matches
		// what is on screen.
		activities = FXCollections.observableArrayList();
		table.setItems(activities);

		setCenter(table);

		Button button;
		final HBox buttons;
		(buttons = new HBox(5)).setAlignment(Pos.CENTER_RIGHT);
		buttons.setPadding(new Insets(5, 10, 5, 10));
		countLabel = new Label(I18n.i18n("CountSessions", 0));
		buttons.getChildren().add(countLabel);
		Region spacer;
		HBox.setHgrow(spacer = new Region(), Priority.ALWAYS);
		buttons.getChildren().add(spacer);
		(button = new Button(I18n.i18n("ExportHtml"))).setOnAction(evt -> onExport(evt));
		buttons.getChildren().add(button);
		(button = new Button(I18n.i18n("DisplayActivity"))).setOnAction(evt -> onDisplayAction(evt));
		buttons.getChildren().add(button);
		Region spacer2;
		HBox.setHgrow(spacer2 = new Region(), Priority.ALWAYS);
		buttons.getChildren().add(spacer2);
		maxItemsField = new TextField("100");
		maxItemsField.setAlignment(Pos.CENTER);
		maxItemsField.setPrefColumnCount(3);
		maxItemsField.setTooltip(new Tooltip(I18n.i18n("MaxItems")));
		buttons.getChildren().add(maxItemsField);
		(button = new Button(I18n.i18n("Update"))).setOnAction(evt -> refresh(evt));
		button.setPrefWidth(90);
		buttons.getChildren().add(button);
		setBottom(buttons);

		// Queued rather than run now, so the first load happens after construction. The null event
		// makes showError fall back to its default title.
		Platform.runLater(() -> refresh(null));
	}

	private void onRowClicked(MouseEvent evt) {
		try {
			// Single clicks only change the selection, which the table handles itself.
			if (evt.getClickCount() < 2) {
				return;
			}
			showSelectedActivity();
		}
		catch (Throwable t) {
			main.showError(evt, t);
		}
	}

	private void onDisplayAction(ActionEvent evt) {
		try {
			showSelectedActivity();
		}
		catch (Throwable t) {
			main.showError(evt, t);
		}
	}

	private void onExport(ActionEvent evt) {
		try {
			// The chooser is built once and kept, so its initial directory carries over between
			// exports.
			if (fileChooser == null) {
				fileChooser = new FileChooser();
				fileChooser.setTitle(I18n.i18n("ExportHtml"));
				fileChooser.setInitialFileName(I18n.i18n("ActiveSessions") + ".html");
				fileChooser.getExtensionFilters().addAll(new ExtensionFilter(I18n.i18n("HtmlFiles"), "*.html"), new ExtensionFilter(I18n.i18n("AllFiles"), "*.*"));
				fileChooser.setInitialDirectory(new File(System.getProperty("user.home")));
			}
			File file;
			// A null file means the dialog was cancelled.
			if ((file = fileChooser.showSaveDialog(getScene().getWindow())) == null) {
				return;
			}
			ExportHelper.exportActivities(main, file, activities);
			// Remembered so the next export opens in the folder just used.
			fileChooser.setInitialDirectory(file.getParentFile());
		}
		catch (Throwable t) {
			main.showError(evt, t);
		}
	}

	private void refresh(ActionEvent evt) {
		try {
			// The limit comes from readMaxItems, and the first two arguments are sent as null.
			ActivityGetResult result = main.getWebPort().activityGet(null, null, readMaxItems());
			// Cleared before rebuilding, so rows from the previous load never mix with the new
			// ones.
			activities.clear();
			ActivityItem item;
			String fullName, firstName, fatherName, motherName;
			for (ActivityGetActivity data : result.getActivities()) {
				(item = new ActivityItem()).setUserCode(data.getUserCode());
				firstName = Utils.capitalize(data.getGivenNames());
				fatherName = Utils.capitalize(data.getFatherName());
				motherName = Utils.capitalize(data.getMotherName());
				// Builds the surname part from the father name alone, from father plus mother, or,
				// when only the mother name exists, from the marker text followed by it. For
				// example, father ROJAS and mother soto give Rojas Soto. No father and mother soto
				// give <SinApellidoPaterno> Soto, and neither name gives an empty string.
				if ((fatherName == null ? (fullName = "") : (fullName = fatherName)).isEmpty()) {
					if (motherName != null && !motherName.isEmpty()) {
						fullName = "<SinApellidoPaterno> " + motherName;
					}
				}
				else if (motherName != null && !motherName.isEmpty()) {
					fullName += " " + motherName;
				}
				// Given names go first when present. For example, ana maria with the surname part
				// above gives Ana Maria Rojas Soto, or just Ana Maria when there is no surname.
				if (!(firstName == null || firstName.isEmpty())) {
					if (fullName.isEmpty()) {
						fullName = firstName;
					}
					else {
						fullName = firstName + " " + fullName;
					}
				}
				item.setFullName(fullName);
				item.setStationCode(data.getStationCode());
				item.setValidFrom(Utils.parseDateTime(data.getLastLogin()));
				item.setValidTo(Convert.xcalToLocalDateTime(data.getLastPoll()));
				activities.add(item);
			}
			countLabel.setText(I18n.i18n("CountSessions", activities.size()));
			// Selecting the first row lets Display work straight after a reload without a click.
			if (activities.size() > 0) {
				table.getSelectionModel().select(0);
			}
			table.requestFocus();
		}
		catch (Throwable t) {
			main.showError(evt, t);
		}
	}

	private void showSelectedActivity() {
		ActivityItem data;
		// With no selection, as in an empty table, nothing happens.
		if ((data = table.getSelectionModel().getSelectedItem()) != null) {
			main.setCenter(new ActivityDetailPane(main, data));
		}
	}

	/**
	 * Returns the typed limit. Text that does not parse as an int is replaced by 100 in the field
	 * and 100 is used, so 12a becomes 100. Any value that does parse, zero or negative included,
	 * is returned unchanged.
	 */
	private int readMaxItems() {
		int value;
		try {
			value = Integer.parseInt(maxItemsField.getText());
		}
		catch (Throwable ignore) {
			value = 100;
			maxItemsField.setText(Integer.toString(value));
		}
		return value;
	}

	private final ObservableList<ActivityItem> activities;
	private final TextField maxItemsField;
	private final TableView<ActivityItem> table;
	private final Label countLabel;
	private final Main main;
	private FileChooser fileChooser;
}
