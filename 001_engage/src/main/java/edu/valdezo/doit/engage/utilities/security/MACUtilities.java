package edu.valdezo.doit.engage.utilities.security;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import java.util.Base64;

public class MACUtilities {

	private static final String algorithm = "HmacMD5";

	/**
	 * Utility to create and return a base64-encoded secret key
	 * Generally, you'd only want to call this method once and store
	 * the result somewhere else. It is not meant to be called
	 * every time you need a MAC.
	 */
	
	public static String generateBase64EncodedSecretKey() throws MACUtilitiesException {
		try {
			KeyGenerator keyGen = KeyGenerator.getInstance( algorithm );  
			SecretKey key = keyGen.generateKey();
			// The raw key bytes are base64-encoded so the key can be stored as text and later
			// passed to generateBase64EncodedMAC.
			return Base64.getEncoder().encodeToString( key.getEncoded() );
		} catch (NoSuchAlgorithmException e) {
			throw new MACUtilitiesException( e );
		}
	}
	
	/**
	 * Given a MAC, a corresponding message, and a base64-encoded
	 * secret key, verify that they match.
	 */
	
	public static boolean verifyMACforMessageAndKey( String base64EncodedMAC, String message, String base64EncodedKey) throws MACUtilitiesException {
		// The MAC is recomputed before the null check, so a bad key raises MACUtilitiesException
		// even when base64EncodedMAC is null.
		String trialMac = generateBase64EncodedMAC( message, base64EncodedKey ); 
		if (base64EncodedMAC == null) {
			return false;
		}
		try {
			// Both MACs are compared as the UTF-8 bytes of their base64 text, so they match only
			// if they were encoded the same way.
			return MessageDigest.isEqual( trialMac.getBytes("UTF8"), base64EncodedMAC.getBytes("UTF8") );
		} catch (UnsupportedEncodingException e) {
			throw new MACUtilitiesException( e );
		}
	}
	
	/**
	 * Given a message and a base64-encoded secret key, return a base64-encoded MAC
	 *
	 * @param message the message to sign
	 * @param base64EncodedKey the secret key
	 */
	
	public static String generateBase64EncodedMAC( String message, String base64EncodedKey ) throws MACUtilitiesException {
	    try {
			byte[] encodedKey = Base64.getMimeDecoder().decode( base64EncodedKey );
			SecretKey key = new SecretKeySpec( encodedKey, algorithm );
		    // The Mac instance takes its algorithm from the key, so both always follow the
		    // algorithm constant.
		    Mac mac = Mac.getInstance( key.getAlgorithm() );
		    mac.init( key );
	
		    // The MAC covers the UTF-8 bytes, so the verifier must hash exactly the same text.
		    byte[] utf8 = message.getBytes("UTF8");
		    byte[] digest = mac.doFinal( utf8 );
		    return Base64.getEncoder().encodeToString( digest );
		} catch (InvalidKeyException e) {
			throw new MACUtilitiesException( e );
		} catch (NoSuchAlgorithmException e) {
			throw new MACUtilitiesException( e );
		} catch (UnsupportedEncodingException e) {
			throw new MACUtilitiesException( e );
		} catch (IllegalArgumentException e) {
			throw new MACUtilitiesException( e );
		}
	}
}
