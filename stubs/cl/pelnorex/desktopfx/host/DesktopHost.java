/*
 * Stand-in for the desktop host program that loads the task, which can't be had here: a JavaFX
 * Application that does the host's part and no more. It creates the task with itself and the code
 * base (system property actviewer.codebase), shows new Main(task), and closes the window only when
 * the task answers TRUE to TaskEvent.TASK_STATE_REQUEST.
 */
package cl.pelnorex.desktopfx.host;

import cl.pelnorex.actviewer.Main;
import cl.pelnorex.desktopfx.core.DesktopTask;
import cl.pelnorex.desktopfx.core.TaskEvent;

import java.net.URL;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.stage.Stage;

public class DesktopHost extends Application {

	@Override
	public void start(Stage stage) throws Exception {
		DesktopTask task = new DesktopTask(this, new URL(System.getProperty("actviewer.codebase", "http://localhost:8080/actviewer/")));
		stage.setScene(new Scene(new Main(task)));
		stage.setOnCloseRequest(evt -> {
			evt.consume();
			TaskEvent request;
			task.fireEvent(request = new TaskEvent(TaskEvent.TASK_STATE_REQUEST));
			if (Boolean.TRUE.equals(request.getTaskState())) {
				stage.close();
			}
		});
		stage.show();
	}

	public static void main(String[] args) {
		launch(args);
	}
}
