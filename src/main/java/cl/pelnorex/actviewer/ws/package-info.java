/**
 * Binds this package's XML types to the service namespace with qualified elements.
 */
@XmlSchema(namespace = "http://ws.actviewer.pelnorex.cl/", elementFormDefault = XmlNsForm.QUALIFIED)
package cl.pelnorex.actviewer.ws;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
