/*
 * Declares the SOAP contract of the activity service as a JAX-WS endpoint interface. Its single
 * operation, activityGet, sends two XML dateTime bounds and an Integer limit wrapped in an
 * activityGet element, and receives an ActivityGetResult wrapped in activityGetResponse. A fault
 * reported by the service reaches the caller as ActViewerWebException.
 */
package cl.pelnorex.actviewer.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The namespaces, element names and action URIs in these annotations must match the WSDL and the
 * wrapper classes they name, or calls will not bind. The XmlSeeAlso entry lets JAXB learn the
 * types that ObjectFactory creates.
 */
@WebService(targetNamespace = "http://ws.actviewer.pelnorex.cl/", name = "ActViewerWeb")
@XmlSeeAlso({ObjectFactory.class})
public interface ActViewerWeb {

	/**
     * 
     * @return
     *     returns cl.pelnorex.actviewer.ws.ActivityGetResult
     * @throws ActViewerWebException 
     */
    @WebMethod
    @WebResult(name = "activityGetResult", targetNamespace = "http://ws.actviewer.pelnorex.cl/")
    @RequestWrapper(localName = "activityGet", targetNamespace = "http://ws.actviewer.pelnorex.cl/", className = "cl.pelnorex.actviewer.ws.ActivityGet")
    @ResponseWrapper(localName = "activityGetResponse", targetNamespace = "http://ws.actviewer.pelnorex.cl/", className = "cl.pelnorex.actviewer.ws.ActivityGetResponse")
    @Action(input = "http://ws.actviewer.pelnorex.cl/ActViewerWeb/activityGetRequest", output = "http://ws.actviewer.pelnorex.cl/ActViewerWeb/activityGetResponse", fault = {@FaultAction(className = ActViewerWebException.class, value = "http://ws.actviewer.pelnorex.cl/ActViewerWeb/activityGet/Fault/ActViewerWebException")})
    public cl.pelnorex.actviewer.ws.ActivityGetResult activityGet(
		@WebParam(name = "validFrom", targetNamespace = "http://ws.actviewer.pelnorex.cl/")
			XMLGregorianCalendar validFrom,
			@WebParam(name = "validTo", targetNamespace = "http://ws.actviewer.pelnorex.cl/")
			XMLGregorianCalendar validTo,
			@WebParam(name = "activityMax", targetNamespace = "http://ws.actviewer.pelnorex.cl/")
			Integer activityMax
    )throws ActViewerWebException;
}
