/*
 * Carries a SOAP fault from the activity service as a checked exception, with the fault detail
 * kept in a WebFaultInfo beside the message.
 */
package cl.pelnorex.actviewer.ws;

import javax.xml.ws.WebFault;

@WebFault(name = "faultinfo", targetNamespace = "http://ws.actviewer.pelnorex.cl/")
public class ActViewerWebException extends Exception {
    private static final long serialVersionUID = 1L;
    
    /**
     * Fault detail bound to the faultinfo element, stored exactly as given, including null.
     */
    private final WebFaultInfo faultInfo;

    public ActViewerWebException(String message, WebFaultInfo faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ActViewerWebException(String message, WebFaultInfo faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public WebFaultInfo getFaultInfo() {
        return this.faultInfo;
    }
}
