// Stand-in for Google Mobile Ads: InitializationStatus.
package x4;

public class b_2 {
}
