/*
 * Stand-in for com.sun.image.codec.jpeg, which the JDK no longer ships and no registry serves:
 * only the members this project calls.
 */
package com.sun.image.codec.jpeg;

/**
 * The settings a JPEGImageEncoder writes with.
 */
public class JPEGEncodeParam {

    private float quality = 0.75F;

    /**
     * quality runs from 0 (smallest file) to 1 (best image). The javax.imageio JPEG writer
     * always writes baseline tables for these images, so forceBaseline changes nothing.
     */
    public void setQuality(float quality, boolean forceBaseline) {
        this.quality = quality;
    }

    public float getQuality() {
        return quality;
    }
}
