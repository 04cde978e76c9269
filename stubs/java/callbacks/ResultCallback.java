// Stand-in for the VPN SDK (not served): its result callback.
package callbacks;

import errors.SdkError;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(SdkError e);
}
