/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package j1;

import h1.k_2;

/** A loaded native ad and its assets; a missing optional asset is null. */
public abstract class j_2 {
    /** Advertiser. */
    public abstract String a();

    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** Price. */
    public abstract String e();

    /** Star rating. */
    public abstract Double f();

    /** Store. */
    public abstract String g();

    public abstract k_2 h();

    /** Hears each native ad that loads. */
    public interface b_2 {
        void a(j_2 ad);
    }
}
