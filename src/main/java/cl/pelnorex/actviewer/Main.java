/*
 * Root pane of the task. It creates the web service port and owns the single list pane shown by
 * default. It also gives child panes access to the port, the task and a shared error dialog.
 */
package cl.pelnorex.actviewer;

import cl.pelnorex.actviewer.i18n.I18n;
import cl.pelnorex.actviewer.ws.ActViewerWeb;
import cl.pelnorex.actviewer.ws.ActViewerWebService;
import cl.pelnorex.desktopfx.core.DesktopTask;
import cl.pelnorex.desktopfx.core.TaskEvent;
import cl.pelnorex.desktopfx.jfx.Dialog;

import javafx.event.Event;
import javafx.scene.control.Labeled;
import javafx.scene.layout.BorderPane;

public final class Main extends BorderPane {

	public Main(DesktopTask task) throws Exception {
		if (task == null) {
			throw new NullPointerException("task is null");
		}
		this.task = task;

		ActViewerWebService svc;
		webPort = (svc = new ActViewerWebService()).getActViewerWebPort();
		// The task sets up the port against its code base before the list pane exists, so the port
		// is ready before any pane calls it.
		task.initWebServicePort(webPort, svc, task.getCodeBase());

		listPane = new ActivityListPane(this);

		setCenter(listPane);

		setPrefSize(650, 350);

		task.addEventHandler(TaskEvent.TASK_STATE_REQUEST, evt -> onTaskStateRequest(evt));
	}

	private void onTaskStateRequest(TaskEvent evt) {
		evt.setTaskState(Boolean.TRUE);
	}

	final DesktopTask getTask() {
		return task;
	}

	final ActViewerWeb getWebPort() {
		return webPort;
	}

	public final void displayDefaultCenter() {
		// The same list pane is reused, so its rows and selection survive a visit to a detail
		// pane.
		setCenter(listPane);
	}

	/**
	 * The dialog title is the source control's text with its underscores removed, since JavaFX
	 * uses them as mnemonic markers; _Update shows as Update. Other or null sources get the
	 * EventError text.
	 */
	final void showError(Event evt, Throwable ex) {
		String title = I18n.i18n("EventError");
		Object obj;
		if (evt != null && (obj = evt.getSource()) instanceof Labeled) {
			title = ((Labeled) obj).getText().replace("_", "");
		}
		Dialog.showError(this, null, title, ex);
	}

	private final ActivityListPane listPane;
	private final ActViewerWeb webPort;
	private final DesktopTask task;
}
