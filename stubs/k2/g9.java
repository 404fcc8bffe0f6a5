/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package k2;

/** The mediation adapter creator that a loader builder takes. */
public class g9 {
}
