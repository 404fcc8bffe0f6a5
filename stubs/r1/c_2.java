/* Stand-in for the Google Mobile Ads SDK, which is not served: no ad server exists here. */
package r1;

import k2.xe;

/** Hears the rewarded video: C() loaded, c(int) failed, D() opened, I() started, a(xe) rewarded, A() closed. */
public interface c_2 {
    void A();

    void C();

    void D();

    void I();

    void a(xe reward);

    void c(int errorCode);

    void l();

    void onRewardedVideoCompleted();
}
