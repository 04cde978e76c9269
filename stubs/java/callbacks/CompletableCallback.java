// Stand-in for the VPN SDK (not served): its one completion callback.
package callbacks;

import errors.SdkError;

public interface CompletableCallback {
    CompletableCallback EMPTY = new CompletableCallback() {
        @Override
        public void complete() {
        }

        @Override
        public void error(SdkError e) {
        }
    };

    void complete();

    void error(SdkError e);
}
