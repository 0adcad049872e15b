/*
 * Streams a file through an MD5 digest in 8 KiB chunks and renders the 16-byte result as hex, in a
 * form that can be compared with a checksum string.
 */
package com.fenritra.drugs.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checksums of downloaded files.
 */
public class MessageDigestUtil {

    private MessageDigestUtil() {
        // Throwing even stops reflection from creating an instance of this static-only class.
        throw new AssertionError();
    }

    /**
     * @return the MD5 of the file as 32 lower-case hex digits
     */
    public static String md5(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this is not expected; it is rethrown
            // unchecked so that the signature only declares IOException.
            throw new IllegalStateException(e);
        }
        try (InputStream inputStream = new FileInputStream(file)) {
            byte[] buffer = new byte[8 * 1024];
            int read;
            // read returns -1 only at the end of the stream; a return of 0 just loops again.
            while ((read = inputStream.read(buffer)) >= 0) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // %02x keeps the leading zero, for example byte 0x0a gives "0a", so 16 bytes always
            // give 32 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
