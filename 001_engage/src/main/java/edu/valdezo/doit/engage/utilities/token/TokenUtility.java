package edu.valdezo.doit.engage.utilities.token;

import java.math.BigInteger;
import java.security.SecureRandom;

import javax.servlet.http.HttpServletRequest;

/**
 * Hands out session tokens: each one new, and too random to guess.
 */
public class TokenUtility {
    private static final TokenUtility instance = new TokenUtility();

    private final SecureRandom random = new SecureRandom();

    private TokenUtility() {
    }

    public static TokenUtility getInstance() {
        return instance;
    }

    /**
     * Returns 128 random bits as 32 hexadecimal digits. The request is not part of the token.
     */
    public String generateToken(HttpServletRequest request) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return String.format("%032x", new BigInteger(1, bytes));
    }
}
