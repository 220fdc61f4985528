/*
 * Declares one operation that maps payload bytes to encrypted bytes, or fails.
 */
package app.transport.backend;

import java.security.GeneralSecurityException;

public interface Encryptor {
    byte[] encrypt(byte[] payload) throws GeneralSecurityException;
}
