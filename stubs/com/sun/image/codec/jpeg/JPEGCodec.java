/*
 * Stand-in for com.sun.image.codec.jpeg, which the JDK no longer ships and no registry serves:
 * only the members this project calls.
 */
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public class JPEGCodec {

    /**
     * An encoder that writes JPEG images to out; out is left open.
     */
    public static JPEGImageEncoder createJPEGEncoder(OutputStream out) {
        return new JPEGImageEncoder(out);
    }
}
