/*
 * Stand-in for com.sun.image.codec.jpeg, which the JDK no longer ships and no registry serves:
 * only the members this project calls.
 */
package com.sun.image.codec.jpeg;

/**
 * Thrown when an image cannot be written as a JPEG.
 */
public class ImageFormatException extends RuntimeException {

    public ImageFormatException(String message) {
        super(message);
    }
}
