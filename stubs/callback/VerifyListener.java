// Stands in for the bundled link extractor's licence callback (not served).
package callback;

import video.extractor.MediaResolver;

public interface VerifyListener {
    void onVerified(MediaResolver resolver);

    void onRefused(MediaResolver resolver);
}
