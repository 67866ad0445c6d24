/*
 * Stand-in for the web service server, which can't be had here: a JAX-WS endpoint of ActViewerWeb
 * that answers from a data file, read again at every call so that an edit shows at the next
 * Update. One session a line, fields separated by '|', in this order:
 * userCode|givenNames|fatherName|motherName|stationCode|lastLogin|lastPoll. lastLogin is sent as
 * the text that stands there, lastPoll as an xs:dateTime, and an empty field is left out.
 */
package server;

import cl.pelnorex.actviewer.ws.ActViewerWeb;
import cl.pelnorex.actviewer.ws.ActViewerWebException;
import cl.pelnorex.actviewer.ws.ActivityGetActivity;
import cl.pelnorex.actviewer.ws.ActivityGetResult;
import cl.pelnorex.actviewer.ws.WebFaultInfo;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.jws.WebService;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Endpoint;

@WebService(endpointInterface = "cl.pelnorex.actviewer.ws.ActViewerWeb", targetNamespace = "http://ws.actviewer.pelnorex.cl/", serviceName = "ActViewerWebService", portName = "ActViewerWebPort")
public class ActViewerWebServer implements ActViewerWeb {

	public ActViewerWebServer(Path dataFile) {
		this.dataFile = dataFile;
	}

	/**
	 * The dates are accepted and not used. A null activityMax sends every row, n >= 0 the first n,
	 * and a negative one is refused.
	 */
	@Override
	public ActivityGetResult activityGet(XMLGregorianCalendar validFrom, XMLGregorianCalendar validTo, Integer activityMax) throws ActViewerWebException {
		if (activityMax != null && activityMax < 0) {
			throw new ActViewerWebException("activityMax must not be negative: " + activityMax, new WebFaultInfo());
		}
		ActivityGetResult result = new ActivityGetResult();
		try {
			DatatypeFactory factory = DatatypeFactory.newInstance();
			ActivityGetActivity activity;
			String[] fields;
			for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
				if (line.isBlank()) {
					continue;
				}
				if (activityMax != null && result.getActivities().size() >= activityMax) {
					break;
				}
				fields = line.split("\\|", -1);
				(activity = new ActivityGetActivity()).setUserCode(field(fields, 0));
				activity.setGivenNames(field(fields, 1));
				activity.setFatherName(field(fields, 2));
				activity.setMotherName(field(fields, 3));
				activity.setStationCode(field(fields, 4));
				activity.setLastLogin(field(fields, 5));
				if (field(fields, 6) != null) {
					activity.setLastPoll(factory.newXMLGregorianCalendar(field(fields, 6)));
				}
				result.getActivities().add(activity);
			}
		}
		catch (Exception e) {
			throw new ActViewerWebException("Cannot read " + dataFile + ": " + e.getMessage(), new WebFaultInfo(), e);
		}
		return result;
	}

	private static String field(String[] fields, int index) {
		return index < fields.length && !fields[index].isEmpty() ? fields[index] : null;
	}

	/**
	 * Publishes the endpoint at the code base resolved with the service's name.
	 */
	public static Endpoint publish(URL codeBase, Path dataFile) throws Exception {
		return Endpoint.publish(new URL(codeBase, "ActViewerWebService").toString(), new ActViewerWebServer(dataFile));
	}

	/**
	 * Arguments: the data file, by default the sample beside this file. The code base comes from
	 * the system property actviewer.codebase.
	 */
	public static void main(String[] args) throws Exception {
		URL codeBase = new URL(System.getProperty("actviewer.codebase", "http://localhost:8080/actviewer/"));
		Path dataFile = Paths.get(args.length > 0 ? args[0] : "stubs/server/sessions.txt");
		publish(codeBase, dataFile);
		System.out.println("ActViewerWebService at " + new URL(codeBase, "ActViewerWebService") + ", answering from " + dataFile);
	}

	private final Path dataFile;
}
