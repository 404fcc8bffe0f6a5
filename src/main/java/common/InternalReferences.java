/*
 * Passes the chosen chapter between activities in static fields, which keep their last values
 * until something overwrites them.
 */
package common;

/**
 * The page and title of the chapter to open. A chapter list sets both before it starts
 * WebActivity, which reads them in onCreate.
 */
public class InternalReferences {
    public static String URL;
    public static String CHAPTER;
}
