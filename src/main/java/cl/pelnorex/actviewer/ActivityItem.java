/*
 * Holds one row of session activity as JavaFX properties. Table columns bind to them through the
 * property accessors, while other code uses the plain getters and setters. Each property is
 * created with this bean and its own name and starts null. None is ever replaced, so a binding
 * made once stays valid for the item's whole life.
 */
package cl.pelnorex.actviewer;

import java.time.LocalDateTime;

import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

final class ActivityItem {

	final StringProperty userCodeProperty() {
		return userCode;
	}

	final String getUserCode() {
		return userCode.get();
	}

	final void setUserCode(String val) {
		userCode.set(val);
	}

	final StringProperty fullNameProperty() {
		return fullName;
	}

	final String getFullName() {
		return fullName.get();
	}

	final void setFullName(String val) {
		fullName.set(val);
	}

	final StringProperty stationCodeProperty() {
		return stationCode;
	}

	final String getStationCode() {
		return stationCode.get();
	}

	final void setStationCode(String val) {
		stationCode.set(val);
	}

	/**
	 * Last login time, which the list pane fills from a parsed text timestamp.
	 */
	final ObjectProperty<LocalDateTime> validFromProperty() {
		return validFrom;
	}

	final LocalDateTime getValidFrom() {
		return validFrom.get();
	}

	final void setValidFrom(LocalDateTime val) {
		validFrom.set(val);
	}

	/**
	 * Last poll time, which the list pane fills through Convert from the service's last-poll
	 * value.
	 */
	final ObjectProperty<LocalDateTime> validToProperty() {
		return validTo;
	}

	final LocalDateTime getValidTo() {
		return validTo.get();
	}

	final void setValidTo(LocalDateTime val) {
		validTo.set(val);
	}

	// userCode
	private final StringProperty userCode = new SimpleStringProperty(this, "userCode", null);

	// fullName
	private final StringProperty fullName = new SimpleStringProperty(this, "fullName", null);

	// stationCode
	private final StringProperty stationCode = new SimpleStringProperty(this, "stationCode", null);

	// validFrom
    private final ObjectProperty<LocalDateTime> validFrom = new SimpleObjectProperty<>(this, "validFrom", null);

	// validTo
    private final ObjectProperty<LocalDateTime> validTo = new SimpleObjectProperty<>(this, "validTo", null);
}
