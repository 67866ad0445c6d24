package cl.pelnorex.actviewer.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the cl.pelnorex.actviewer.ws package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ActivityGet_QNAME = new QName("http://ws.actviewer.pelnorex.cl/", "activityGet");
    private final static QName _ActivityGetActivity_QNAME = new QName("http://ws.actviewer.pelnorex.cl/", "activityGetActivity");
    private final static QName _ActivityGetResponse_QNAME = new QName("http://ws.actviewer.pelnorex.cl/", "activityGetResponse");
    private final static QName _ActivityGetResult_QNAME = new QName("http://ws.actviewer.pelnorex.cl/", "activityGetResult");
    private final static QName _Faultinfo_QNAME = new QName("http://ws.actviewer.pelnorex.cl/", "faultinfo");
    /**
     * This is a second element name bound to the same WebFaultInfo type as faultinfo. The two are
     * separate elements, and the fault itself uses faultinfo.
     */
    private final static QName _WebFaultInfo_QNAME = new QName("http://ws.actviewer.pelnorex.cl/", "webFaultInfo");
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: cl.pelnorex.actviewer.ws
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ActivityGet }
     * 
     */
    public ActivityGet createActivityGet() {
        // ActivityGet is the request wrapper class named in ActViewerWeb's @RequestWrapper.
        return new ActivityGet();
    }

    /**
     * Create an instance of {@link ActivityGetActivity }
     * 
     */
    public ActivityGetActivity createActivityGetActivity() {
        return new ActivityGetActivity();
    }

    /**
     * Create an instance of {@link ActivityGetResponse }
     * 
     */
    public ActivityGetResponse createActivityGetResponse() {
        return new ActivityGetResponse();
    }

    /**
     * Create an instance of {@link ActivityGetResult }
     * 
     */
    public ActivityGetResult createActivityGetResult() {
        return new ActivityGetResult();
    }

    /**
     * Create an instance of {@link WebFaultInfo }
     * 
     */
    public WebFaultInfo createWebFaultInfo() {
        return new WebFaultInfo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ActivityGet }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.actviewer.pelnorex.cl/", name = "activityGet")
    public JAXBElement<ActivityGet> createActivityGet(ActivityGet value) {
        // A null scope marks the element as global, so the result can be marshalled as a document
        // root. The same applies to every JAXBElement factory below.
        return new JAXBElement<ActivityGet>(_ActivityGet_QNAME, ActivityGet.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ActivityGetActivity }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.actviewer.pelnorex.cl/", name = "activityGetActivity")
    public JAXBElement<ActivityGetActivity> createActivityGetActivity(ActivityGetActivity value) {
        return new JAXBElement<ActivityGetActivity>(_ActivityGetActivity_QNAME, ActivityGetActivity.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ActivityGetResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.actviewer.pelnorex.cl/", name = "activityGetResponse")
    public JAXBElement<ActivityGetResponse> createActivityGetResponse(ActivityGetResponse value) {
        return new JAXBElement<ActivityGetResponse>(_ActivityGetResponse_QNAME, ActivityGetResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ActivityGetResult }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.actviewer.pelnorex.cl/", name = "activityGetResult")
    public JAXBElement<ActivityGetResult> createActivityGetResult(ActivityGetResult value) {
        return new JAXBElement<ActivityGetResult>(_ActivityGetResult_QNAME, ActivityGetResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WebFaultInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.actviewer.pelnorex.cl/", name = "faultinfo")
    public JAXBElement<WebFaultInfo> createFaultinfo(WebFaultInfo value) {
        // Use this one, not createWebFaultInfo, when building fault detail, because its QName
        // matches the @WebFault name.
        return new JAXBElement<WebFaultInfo>(_Faultinfo_QNAME, WebFaultInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WebFaultInfo }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://ws.actviewer.pelnorex.cl/", name = "webFaultInfo")
    public JAXBElement<WebFaultInfo> createWebFaultInfo(WebFaultInfo value) {
        return new JAXBElement<WebFaultInfo>(_WebFaultInfo_QNAME, WebFaultInfo.class, null, value);
    }

}
