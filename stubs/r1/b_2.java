/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package r1;

/** The rewarded video ad. */
public interface b_2 {
}
