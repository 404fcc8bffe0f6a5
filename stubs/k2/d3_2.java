/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package k2;

import java.util.ArrayList;
import java.util.List;

import j1.j_2;

/** The native ad that loads: its images and its icon (null when it has none). */
public abstract class d3_2 extends j_2 {
    public final List<g1_2> b = new ArrayList<>();
    public g1_2 c;
}
