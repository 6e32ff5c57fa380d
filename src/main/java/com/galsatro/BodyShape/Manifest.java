/*
 * Declares the app's C2D_MESSAGE permission name as a string constant.
 */
package com.galsatro.BodyShape;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.galsatro.BodyslimCameraEdit.permission.C2D_MESSAGE";
    }
}
