package edu.valdezo.doit.engage.utilities.xml;

public class XMLUtilities {

	/**
	 * Replaces the five predefined XML entities, so a<b&"c" becomes a&lt;b&amp;&quot;c&quot;. A
	 * null source throws.
	 */
	public static String escapeXmlReservedCharacters( String source ) {
		StringBuffer buffer = new StringBuffer();

		for (int i = 0; i < source.length(); i++) {
			switch (source.charAt( i )) {
			case '<' :
				buffer.append( "&lt;" ); // <
				break;
			case '>' :
				buffer.append( "&gt;" ); // >
				break;
			case '&' :
				buffer.append( "&amp;" ); // &
				break;
			case '\"' :
				buffer.append( "&quot;" ); // "
				break;
			case '\'' :
				buffer.append( "&apos;" ); // '
				break;
			default :
				buffer.append( source.charAt( i ) );
				break;
			}
		}
		return buffer.toString();
	}
	
	/**
	 * Reverses the five entities only. Others, such as &nbsp;, pass through unchanged.
	 */
	public static String unescapeXmlReservedCharacters( String source ) {
		StringBuffer buffer = new StringBuffer();
		StringBuffer tempBuffer = new StringBuffer();
		int j = 0; // counter of characters in tempBuffer

		for (int i = 0; i < source.length(); i++) {
			if (source.charAt( i ) == '&') {
				buffer.append( tempBuffer );
				tempBuffer.delete( 0, tempBuffer.length() );
				tempBuffer.append( '&' );
				j = 0;
			}
			else if (source.charAt( i ) == ';') {
				String trial = tempBuffer.toString();
				if      ("&lt".equals( trial )) 
					buffer.append( '<' );
				else if ("&gt".equals( trial )) 
					buffer.append( '>' );
				else if ("&amp".equals( trial )) 
					buffer.append( '&' );
				else if ("&quot".equals( trial )) 
					buffer.append( '\"' );
				else if ("&apos".equals( trial )) 
					buffer.append( '\'' );
				else
					buffer.append( trial + ";" ); // Not one of the five symbols
				tempBuffer.delete( 0, tempBuffer.length() );
				j = 0;
			}
			else if (j > 4) { // We shouldn't still be in a temp buffer
				buffer.append( tempBuffer );
				buffer.append( source.charAt( i ) );
				tempBuffer.delete( 0, tempBuffer.length() );
				j = 0;
			}
			else {
				// Plain text is also batched here and copied on the next '&', ';', overflow or
				// end.
				tempBuffer.append( source.charAt( i ) );
				j++;
			}
		}
		// Unfinished text, such as a trailing "&amp" without ';', is kept unchanged.
		buffer.append( tempBuffer );
		return buffer.toString();
	}
}
