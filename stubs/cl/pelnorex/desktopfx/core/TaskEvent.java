/*
 * Stand-in for the desktop host framework's task event, which can't be had here. The host fires
 * it at the task and reads back the state that a handler set.
 */
package cl.pelnorex.desktopfx.core;

import javafx.event.Event;
import javafx.event.EventType;

public class TaskEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final EventType<TaskEvent> TASK_STATE_REQUEST = new EventType<>(Event.ANY, "TASK_STATE_REQUEST");

	public TaskEvent(EventType<TaskEvent> eventType) {
		super(eventType);
	}

	public final Boolean getTaskState() {
		return taskState;
	}

	public final void setTaskState(Boolean taskState) {
		this.taskState = taskState;
	}

	private Boolean taskState;
}
