/*
 * Builds JAX-WS client proxies for the activity service. The bundled WSDL is looked up once, when
 * the class loads. If it is missing, the failure is kept and raised only when a constructor that
 * relies on the bundled WSDL runs. Constructors that take a URL skip that lookup. A proxy obtained
 * from getActViewerWebPort is then used through the ActViewerWeb interface.
 */
package cl.pelnorex.actviewer.ws;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ActViewerWebService", 
                  wsdlLocation = "ActViewerWebService.wsdl",
                  targetNamespace = "http://ws.actviewer.pelnorex.cl/") 
public class ActViewerWebService extends Service {

    private final static URL WSDL_LOCATION;
    private final static WebServiceException WSDL_EXCEPTION;

    private final static QName SERVICE = new QName("http://ws.actviewer.pelnorex.cl/", "ActViewerWebService");
    static {
        // getResource resolves the name relative to this class's package, so the WSDL must sit in
        // the same package folder. It returns null rather than throwing when the file is absent.
        WSDL_LOCATION = ActViewerWebService.class.getResource("ActViewerWebService.wsdl");
        WebServiceException exception = null;
        if (WSDL_LOCATION == null) {
            exception = new WebServiceException("Cannot find 'ActViewerWebService.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        // The exception is only stored here, so class loading succeeds without the WSDL, and
        // callers that pass their own URL are unaffected.
        WSDL_EXCEPTION = exception;
    }

    public ActViewerWebService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ActViewerWebService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ActViewerWebService() {
        super(getWsdlLocation(), SERVICE);
    }
    
    public ActViewerWebService(WebServiceFeature ... features) {
        super(getWsdlLocation(), SERVICE, features);
    }

    public ActViewerWebService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ActViewerWebService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns ActViewerWeb
     */
    @WebEndpoint(name = "ActViewerWebPort")
    public ActViewerWeb getActViewerWebPort() {
        // The port QName must match a port declared in the WSDL, otherwise getPort fails with a
        // WebServiceException.
        return super.getPort(new QName("http://ws.actviewer.pelnorex.cl/", "ActViewerWebPort"), ActViewerWeb.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ActViewerWeb
     */
    @WebEndpoint(name = "ActViewerWebPort")
    public ActViewerWeb getActViewerWebPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws.actviewer.pelnorex.cl/", "ActViewerWebPort"), ActViewerWeb.class, features);
    }

    /** Returns the bundled WSDL location, or throws if it was not found on the classpath. */
    private static URL getWsdlLocation() {
        if (WSDL_EXCEPTION != null) {
            throw WSDL_EXCEPTION;
        }
        return WSDL_LOCATION;
    }

}
