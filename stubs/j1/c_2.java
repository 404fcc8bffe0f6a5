/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package j1;

/** Native ad options. */
public class c_2 {
    public static class a_2 {
        public h1.l_2 e;

        public c_2 a() {
            return new c_2();
        }
    }
}
