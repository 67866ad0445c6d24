/*
 * Stand-in for the desktop host framework's task, which can't be had here. It holds only the
 * members that the viewer calls, plus fireEvent, through which the host stand-in asks the task.
 */
package cl.pelnorex.desktopfx.core;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javafx.application.Application;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.event.EventType;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;

public class DesktopTask {

	public DesktopTask(Application application, URL codeBase) {
		this.application = application;
		this.codeBase = codeBase;
	}

	public final Application getApplication() {
		return application;
	}

	public final URL getCodeBase() {
		return codeBase;
	}

	/**
	 * Points the port at the code base resolved with the service's local name.
	 */
	public final void initWebServicePort(Object port, Service service, URL codeBase) throws MalformedURLException {
		String address = new URL(codeBase, service.getServiceName().getLocalPart()).toString();
		((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
	}

	public final <T extends Event> void addEventHandler(EventType<T> eventType, EventHandler<? super T> handler) {
		handlers.add(new Handler(eventType, handler));
	}

	/**
	 * Hands the event to each kept handler whose event type is the event's type or one of its
	 * super types.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public final void fireEvent(Event evt) {
		for (Handler h : handlers) {
			for (EventType<?> type = evt.getEventType(); type != null; type = type.getSuperType()) {
				if (type == h.eventType) {
					((EventHandler) h.handler).handle(evt);
					break;
				}
			}
		}
	}

	private static final class Handler {

		Handler(EventType<?> eventType, EventHandler<?> handler) {
			this.eventType = eventType;
			this.handler = handler;
		}

		private final EventType<?> eventType;
		private final EventHandler<?> handler;
	}

	private final List<Handler> handlers = new ArrayList<>();
	private final Application application;
	private final URL codeBase;
}
