/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package h1;

/** The ad listener: a() closed, a(int) failed with an error code, c() opened, d() loaded. */
public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void k() {
    }
}
