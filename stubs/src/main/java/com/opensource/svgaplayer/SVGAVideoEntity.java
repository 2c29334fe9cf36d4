/* Stand-in for SVGAPlayer's parsed animation (not on Maven Central): holds the file's bytes. */
package com.opensource.svgaplayer;

public final class SVGAVideoEntity {
    public final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
