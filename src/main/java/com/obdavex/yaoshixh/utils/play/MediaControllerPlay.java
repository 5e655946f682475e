/*
 * Declares an empty public class that has no fields, constructors or methods.
 */
package com.obdavex.yaoshixh.utils.play;

public class MediaControllerPlay {
}
