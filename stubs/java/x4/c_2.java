// Stand-in for Google Mobile Ads: OnInitializationCompleteListener.
package x4;

public interface c_2 {
    void a(b_2 initializationStatus);
}
