package edu.valdezo.doit.engage.utilities.xml;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.InvalidXPathException;
import org.dom4j.XPath;

/**
 * Class to handle parsing of specific values into property bundle.  Should be subclassed to
 * add details.
 */
public abstract class XMLPropertyParser {

	protected static Log log = LogFactory.getLog( XMLPropertyParser.class );    

	/**
	 * Subclass constructors fill both maps. namespaceURIs maps prefix to URI, and properties maps
	 * name to XPath.
	 */
	protected HashMap namespaceURIs = new HashMap(); // Map of prefix to URI for namespaces
	protected HashMap properties = new HashMap(); // Map of property to XMLPath string
	private Document doc; 
	
	public XMLPropertyParser( Document doc ) {
		this.doc = doc;
	}
	
	/**
	 * Return a valued based on string passed in.  Subclasses will initialize <code>properties</code>
	 * with a set of pairs matching names to parts of the XML tree.
	 * 
	 * @param property
	 * @return string with XPath.valueOf(doc)
	 */
	public String getProperty( String property ) {
		String xpathExpression = (String) properties.get( property );
		
		// A null return means the name was unmapped or its path was invalid.
		if (xpathExpression == null || "".equals(xpathExpression)) {
			log.error( "Unmatched property: " + property );
			return null;
		}
		try {
			XPath xpath = doc.createXPath( xpathExpression );
			// Without bound namespaces the prefixed steps in each path cannot resolve.
			xpath.setNamespaceURIs( namespaceURIs );
			return xpath.valueOf( doc );
		}
		catch (InvalidXPathException ex) {
			log.error( "InvalidXPathException for " + xpathExpression );
			return null;
		}
	}
}
