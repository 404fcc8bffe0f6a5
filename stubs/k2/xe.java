/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package k2;

/** The reward that a rewarded video grants. */
public class xe {
}
