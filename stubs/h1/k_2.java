/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package h1;

/** A native ad's video controller. The stand-in's ads carry no video. */
public class k_2 {
    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
    }

    public abstract static class a_2 {
        public void a() {
        }
    }
}
