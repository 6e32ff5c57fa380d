/*
 * Holds shared constants: an album name, the image file extensions jpg, jpeg and png, a grid
 * column count of 3 and a grid padding of 8.
 */
package com.galsatro.BodyShape.recommaned;

import java.util.Arrays;
import java.util.List;

/**
 * Class which contains all constants of App
 * 
 */
public class AppConstant {
	public static final String PHOTO_ALBUM = "Love Letter Wallpaper Images";
	public static final List<String> FILE_EXTN = Arrays.asList("jpg", "jpeg", "png");
	public static final int NUM_OF_COLUMNS = 3;
	public static final int GRID_PADDING = 8;

	
}
