/*
 * Declares a single no-argument callback, TouchUP, for implementers to provide.
 */
package com.galsatro.BodyShape.photoslimmerview;

public interface TouchChangeListener {
    void TouchUP();
}
