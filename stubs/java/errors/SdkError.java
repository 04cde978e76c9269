// Stand-in for the VPN SDK (not served): its one error type.
package errors;

public class SdkError extends Exception {
    public SdkError(String message) {
        super(message);
    }
}
