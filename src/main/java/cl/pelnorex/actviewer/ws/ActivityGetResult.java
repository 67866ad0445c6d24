package cl.pelnorex.actviewer.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ActivityGetResult complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ActivityGetResult"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://ws.actviewer.pelnorex.cl/}ProcedureResult"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="activities" type="{http://ws.actviewer.pelnorex.cl/}ActivityGetActivity" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityGetResult", propOrder = {
    "activities"
})
public class ActivityGetResult
    extends ProcedureResult
{

    // Because the element is nillable, the list can hold null entries, written as xsi:nil
    // elements. Consumers must check each item before use.
    @XmlElement(nillable = true)
    protected List<ActivityGetActivity> activities;

    /**
     * Gets the value of the activities property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the activities property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActivities().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ActivityGetActivity }
     * 
     * 
     */
    public List<ActivityGetActivity> getActivities() {
        // Created lazily, because a reply with no activities leaves the field null. Callers
        // therefore always get a list, empty in that case. The list returned is the same one that
        // gets marshalled, so adding to it changes the output.
        if (activities == null) {
            activities = new ArrayList<ActivityGetActivity>();
        }
        return this.activities;
    }

}
