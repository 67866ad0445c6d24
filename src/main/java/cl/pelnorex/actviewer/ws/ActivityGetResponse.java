package cl.pelnorex.actviewer.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for activityGetResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="activityGetResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="activityGetResult" type="{http://ws.actviewer.pelnorex.cl/}ActivityGetResult"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "activityGetResponse", propOrder = {
    "activityGetResult"
})
public class ActivityGetResponse {

    // This is the response wrapper named in ActViewerWeb's @ResponseWrapper. The proxy unwraps
    // this field into the return value of activityGet. The field is null when the reply has no
    // activityGetResult element.
    protected ActivityGetResult activityGetResult;

    /**
     * Gets the value of the activityGetResult property.
     * 
     * @return
     *     possible object is
     *     {@link ActivityGetResult }
     *     
     */
    public ActivityGetResult getActivityGetResult() {
        return activityGetResult;
    }

    /**
     * Sets the value of the activityGetResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActivityGetResult }
     *     
     */
    public void setActivityGetResult(ActivityGetResult value) {
        // No check is made, so a null value leaves the element out on output.
        this.activityGetResult = value;
    }

}
