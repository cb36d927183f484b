// Stand-in for the ad service's banner sizes (com.facebook.ads), in dp.
package com.facebook.ads;

public enum AdSize {
    BANNER_320_50(320, 50);

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
