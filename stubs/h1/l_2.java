/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package h1;

/** Video options for native ads. */
public class l_2 {
    public static class a_2 {
        public l_2 a() {
            return new l_2();
        }
    }
}
