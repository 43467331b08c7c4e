/*
 * Holds shared settings: accepted image file extensions, a two-column grid count and a padding of
 * 8.
 */
package com.TaldeTec.howtodraweyes;

import java.util.Arrays;

/**
 * Class of app basic variables
 */
public class AppConstant {
    public static final java.util.List<String> FILE_EXTN = Arrays.asList("jpg", "jpeg", "png");
    public static final int NUM_OF_COLUMNS = 2;
    public static final int GRID_PADDING = 8;
}
